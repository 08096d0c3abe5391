/*
 * FrameworkOpenHelper reaches the open database, closes it and toggles write-ahead logging only
 * through these three calls.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

// androidx.sqlite.db.framework FrameworkSQLiteOpenHelper.OpenHelper (package-private there), as
// FrameworkOpenHelper uses it: the database wrapper it opens (writable or readable), close, and the
// write-ahead-logging switch. android.database.sqlite.SQLiteOpenHelper already has the last two.
public interface DatabaseOpenHelperDelegate {
    SupportSQLiteDatabase getDatabase(boolean writable);

    void close();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
