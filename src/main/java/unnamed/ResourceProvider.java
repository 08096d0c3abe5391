/*
 * Extends an SQLite connection with opening a statement by resource name and asking whether the
 * connection is closed.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public interface ResourceProvider extends SQLiteConnection {

    SQLiteStatement openResource(String resourceName);

    boolean isClosed();

}
