package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * androidx.room.EntityInsertAdapter under its R8 name: d() is createQuery and a() is bind, which
 * gets the statement as en1. write / writeAll are insert of one entity / of a list.
 */
public abstract class oq2 extends EntityInsertAdapter<Object> {
    public abstract void a(en1 statement, Object entity);

    public abstract String d();

    @Override
    protected final String createQuery() {
        return d();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        a(new en1(statement), entity);
    }

    public final void write(androidx.sqlite.SQLiteConnection connection, Object entity) {
        insert(cn1.unwrap(connection), entity);
    }

    public final void writeAll(androidx.sqlite.SQLiteConnection connection, Iterable entities) {
        insert(cn1.unwrap(connection), (Iterable<?>) entities);
    }
}
