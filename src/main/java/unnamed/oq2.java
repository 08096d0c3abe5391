package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * androidx.room.EntityInsertAdapter under its R8 name: d() is createQuery and a() is bind, which
 * gets the statement as WrappedStatement. write / writeAll are insert of one entity / of a list.
 */
public abstract class oq2 extends EntityInsertAdapter<Object> {
    public abstract void a(WrappedStatement statement, Object entity);

    public abstract String d();

    @Override
    protected final String createQuery() {
        return d();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        a(new WrappedStatement(statement), entity);
    }

    public final void write(androidx.sqlite.SQLiteConnection connection, Object entity) {
        insert(WrappedConnection.unwrap(connection), entity);
    }

    public final void writeAll(androidx.sqlite.SQLiteConnection connection, Iterable entities) {
        insert(WrappedConnection.unwrap(connection), (Iterable<?>) entities);
    }
}
