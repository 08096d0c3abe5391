package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Opens named resources; isClosed reports the state left by close.
 */
public interface ResourceProvider extends AutoCloseable, SQLiteConnection {

    ResourceEntry openResource(String resourceName);

    boolean isClosed();

}
