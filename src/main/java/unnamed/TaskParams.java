/*
 * Copies five values out of a SQLite open-helper configuration once, at construction, so the
 * object holds no link back to that configuration.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

// androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration (final there) under another name, its
// fields under the names callers read: loggingEnabled is useNoBackupDirectory and
// writeAheadLoggingEnabled is allowDataLossOnRecovery.
public final class TaskParams {
    public final Context context;
    public final String databaseName;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean loggingEnabled;
    public final boolean writeAheadLoggingEnabled;

    public TaskParams(SupportSQLiteOpenHelper.Configuration configuration) {
        this.context = configuration.context;
        // Null here means an in-memory database.
        this.databaseName = configuration.name;
        // The callback drives creating, upgrading and opening the database.
        this.callback = configuration.callback;
        this.loggingEnabled = configuration.useNoBackupDirectory;
        this.writeAheadLoggingEnabled = configuration.allowDataLossOnRecovery;
    }
}
