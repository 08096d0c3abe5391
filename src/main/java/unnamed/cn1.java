package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * androidx.sqlite.SQLiteConnection under its R8 name: wraps the connection Room hands to a DAO
 * block, so the block's casts to ResourceProvider / DatabaseConnection / cn1 hold and its
 * statements take the R8-named calls (L7 = prepare).
 */
public final class cn1 implements DatabaseConnection {
    public final SQLiteConnection connection;
    private boolean closed;

    public cn1(SQLiteConnection connection) {
        this.connection = connection;
    }

    public static cn1 wrap(SQLiteConnection connection) {
        return connection instanceof cn1 ? (cn1) connection : new cn1(connection);
    }

    public static SQLiteConnection unwrap(SQLiteConnection connection) {
        return connection instanceof cn1 ? ((cn1) connection).connection : connection;
    }

    public final en1 L7(String sql) {
        return prepare(sql);
    }

    @Override
    public en1 openResource(String sql) {
        return prepare(sql);
    }

    @Override
    public en1 prepare(String sql) {
        return new en1(connection.prepare(sql));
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
