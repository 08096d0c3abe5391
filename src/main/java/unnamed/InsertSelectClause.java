/*
 * The constructor hands the RoomDatabase straight to EntityInsertionAdapter; subclasses still
 * provide the query and the binding that the base class leaves abstract.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

// androidx.room.EntityInsertionAdapter under another name; selectComponentTypes is insert(entity).
public abstract class InsertSelectClause extends EntityInsertionAdapter {
    public InsertSelectClause(RoomDatabase database) {
        super(database);
    }

    public void selectComponentTypes(Object entity) {
        insert(entity);
    }
}
