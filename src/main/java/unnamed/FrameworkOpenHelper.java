/*
 * Implements SupportSQLiteOpenHelper by handing all database work to a DatabaseOpenHelperDelegate
 * held in a LazyValue. Requests for a readable or writable database call getValue and ask the
 * delegate for a database, passing false or true as the writable flag. close and the
 * write-ahead-logging setter first check isInitialized, so they act only on a delegate that an
 * earlier request has already produced.
 */
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkOpenHelper implements SupportSQLiteOpenHelper {

    public final Context context;
    public final String databaseName;
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean isLoggingEnabled;
    public final LazyValue delegateLazy;
    // The same values under the names FrameworkSQLiteOpenHelper gives them (its lazy delegate reads these).
    public final String name;
    public final boolean allowDataLossOnRecovery;

    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory, boolean loggingEnabled) {
        // Calling getClass on a null argument throws NullPointerException here, so a null context
        // or callback fails as soon as the helper is constructed.
        context.getClass();
        callback.getClass();
        this.context = context;
        this.databaseName = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.isLoggingEnabled = loggingEnabled;
        this.name = name;
        this.allowDataLossOnRecovery = loggingEnabled;
        // The delegate is reached through this invoker and the LazyValue that wraps it; nothing in
        // the constructor calls getValue.
        DispatchedInvoker dispatchedInvoker = new DispatchedInvoker(this, 2);
        this.delegateLazy = new LazyValue(dispatchedInvoker);
    }

    @Override
    public final void close() {
        // Only close the delegate if it has already been created
        if (this.delegateLazy.isInitialized()) {
            ((DatabaseOpenHelperDelegate)this.delegateLazy.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        SupportSQLiteDatabase database = ((DatabaseOpenHelperDelegate)this.delegateLazy.getValue()).getDatabase(true);
        return database;
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        return ((DatabaseOpenHelperDelegate)this.delegateLazy.getValue()).getDatabase(false);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // Only a delegate that is already initialized is told about the change; otherwise the call
        // just records the flag below.
        if (this.delegateLazy.isInitialized()) {
            ((DatabaseOpenHelperDelegate)this.delegateLazy.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLoggingEnabled = enabled;
    }

    /**
     * Holds the most recent value passed to setWriteAheadLoggingEnabled, whether or not a delegate
     * existed at the time.
     */
    public boolean writeAheadLoggingEnabled;
}
