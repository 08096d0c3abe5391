/*
 * Base for SQLite statements bound to one database connection and one SQL string. clearBindings
 * and reset only check the closed flag, which callers or subclasses set.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class ClosableStatement implements SQLiteStatement {
    public boolean closed;
    public final SupportSQLiteDatabase connection;
    public final String sql;

    public ClosableStatement(SupportSQLiteDatabase writableDatabase, String str) {
        this.connection = writableDatabase;
        this.sql = str;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            // Error code 21 is passed on as given. If throwError ever returns, the throw null
            // below still ends the method with an exception.
            SqlExecutor.throwError(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public void clearBindings() {
        checkNotClosed();
    }

    @Override
    public void reset() {
        checkNotClosed();
    }
}
