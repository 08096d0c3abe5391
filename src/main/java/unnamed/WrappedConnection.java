/*
 * Every statement it prepares comes back wrapped, and wrap and unwrap convert in both directions
 * without stacking wrappers. close sets its own closed flag before closing the inner connection,
 * so isClosed reports only closes made through this wrapper, and it is true even if the inner
 * close throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Wraps the androidx.sqlite.SQLiteConnection Room hands to a DAO block, so the block's casts to
 * ResourceProvider / DatabaseConnection / WrappedConnection hold and its statements are
 * WrappedStatements.
 */
public final class WrappedConnection implements DatabaseConnection {
    public final SQLiteConnection connection;
    private boolean closed;

    public WrappedConnection(SQLiteConnection connection) {
        this.connection = connection;
    }

    public static WrappedConnection wrap(SQLiteConnection connection) {
        // A wrapper passed in again comes back as it is, so wrap(wrap(c)) is still one layer;
        // unwrap peels off that one layer.
        return connection instanceof WrappedConnection ? (WrappedConnection) connection : new WrappedConnection(connection);
    }

    public static SQLiteConnection unwrap(SQLiteConnection connection) {
        return connection instanceof WrappedConnection ? ((WrappedConnection) connection).connection : connection;
    }

    @Override
    public WrappedStatement openResource(String sql) {
        return prepare(sql);
    }

    @Override
    public WrappedStatement prepare(String sql) {
        // Each call prepares a new statement on the inner connection, and the caller owns it and
        // must close it.
        return new WrappedStatement(connection.prepare(sql));
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
        connection.close();
    }
}
