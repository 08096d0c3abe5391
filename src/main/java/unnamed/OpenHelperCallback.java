/*
 * Forwards the schema version to SupportSQLiteOpenHelper.Callback; subclasses still supply
 * onCreate and onUpgrade.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

// androidx.sqlite.db.SupportSQLiteOpenHelper.Callback under another name.
public abstract class OpenHelperCallback extends SupportSQLiteOpenHelper.Callback {
    public OpenHelperCallback(int version) {
        super(version);
    }
}
