/*
 * Holds Room's connection manager with its configuration and open delegate, and performs the two
 * setup steps a new connection needs. configureDatabase reaches Room's private routine by
 * reflection and then marks the manager configured. configureConnection only ever raises the busy
 * timeout and never lowers it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.room.BaseRoomConnectionManager;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

// androidx.room.BaseRoomConnectionManager as its driver wrapper (SqliteDelegate) uses it: the
// configuration, the open delegate, and whether the first connection has been configured.
public final class ConnectionManager {
    public final BaseRoomConnectionManager base;
    public final DatabaseConfiguration configuration;
    public final RoomOpenDelegate callbacks;
    public boolean configured;
    public boolean initializing;

    public ConnectionManager(BaseRoomConnectionManager base, DatabaseConfiguration configuration, RoomOpenDelegate callbacks) {
        this.base = base;
        this.configuration = configuration;
        this.callbacks = callbacks;
    }

    /**
     * Journal mode, synchronous flag, busy timeout, then create or migrate and open: Room's own
     * (private) configureDatabase, called on the manager.
     */
    public static void configureDatabase(ConnectionManager manager, SQLiteConnection connection) {
        try {
            // Looked up on every call; setAccessible is needed because the method is private.
            Method configure = BaseRoomConnectionManager.class.getDeclaredMethod("configureDatabase", SQLiteConnection.class);
            configure.setAccessible(true);
            configure.invoke(manager.base, connection);
        } catch (InvocationTargetException e) {
            // Unchecked failures from Room propagate unchanged; checked exceptions and Errors
            // arrive wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when configuration succeeded, so a failure leaves configured as it was.
        manager.configured = true;
    }

    /** BaseRoomConnectionManager.configureBusyTimeout: waits at least BUSY_TIMEOUT_MS for a lock. */
    public static void configureConnection(SQLiteConnection connection) {
        long busyTimeout;
        // try-with-resources closes this query before execSQL runs a second statement on the same
        // connection.
        try (SQLiteStatement statement = connection.prepare("PRAGMA busy_timeout")) {
            statement.step();
            busyTimeout = statement.getLong(0);
        }
        // E.g. a connection reporting 0 is raised to BUSY_TIMEOUT_MS; one already at or above it
        // is left alone.
        if (busyTimeout < BaseRoomConnectionManager.BUSY_TIMEOUT_MS) {
            SQLite.execSQL(connection, "PRAGMA busy_timeout = " + BaseRoomConnectionManager.BUSY_TIMEOUT_MS);
        }
    }
}
