/*
 * Carries the connection from PreferenceStore to DatabaseDriver's run methods, which read it
 * directly.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

// The open connection that PreferenceStore runs its SQL on (through a DatabaseDriver).
public final class DatabaseHandle {
    public final SQLiteConnection connection;

    public DatabaseHandle(SQLiteConnection connection) {
        this.connection = connection;
    }
}
