/*
 * Implementers supply getKey and the bind calls; getSql is derived from getKey, so the SQL has one
 * source.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

// androidx.room.RoomSQLiteQuery's interfaces under another name: a SupportSQLiteQuery (its SQL is
// getKey()) whose bind calls match ValueBuffer's (bindDouble takes the value first; bindTo copies the
// bindings into another Provider).
public interface Provider extends SupportSQLiteQuery {
    String getKey();

    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    /**
     * Value comes before index, unlike the other bind calls: bindDouble(1, 2) compiles and binds
     * 1.0 at index 2.
     */
    void bindDouble(double value, int index);

    void close();

    void bindTo(Provider binder);

    @Override
    default String getSql() {
        return getKey();
    }
}
