/*
 * Room calls createQuery and bind while it inserts. Both are final here and forward to insertQuery
 * and bindEntity, so a subclass supplies only the SQL and how one entity's values are bound. Each
 * bind wraps Room's statement in a new WrappedStatement. write and writeAll first pass the
 * connection through WrappedConnection.unwrap, then use Room's single-entity or Iterable insert.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

/**
 * androidx.room.EntityInsertAdapter with the query and binding left to subclasses: insertQuery() is
 * createQuery and bindEntity() is bind, which gets the statement as WrappedStatement. write / writeAll are insert
 * of one entity / of a list.
 */
public abstract class InsertAdapter extends EntityInsertAdapter<Object> {
    public abstract void bindEntity(WrappedStatement statement, Object entity);

    public abstract String insertQuery();

    @Override
    protected final String createQuery() {
        return insertQuery();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        bindEntity(new WrappedStatement(statement), entity);
    }

    public final void write(SQLiteConnection connection, Object entity) {
        insert(WrappedConnection.unwrap(connection), entity);
    }

    public final void writeAll(SQLiteConnection connection, Iterable entities) {
        insert(WrappedConnection.unwrap(connection), (Iterable<?>) entities);
    }
}
