/*
 * A single class that serves several unrelated roles, chosen by what its two untyped fields hold.
 * As a token registry it keeps a lock and an ordered map of work tokens. As a scheduler front it
 * posts start and stop tasks to a TaskQueue. As a driver wrapper it opens database connections
 * through another driver under locks and configures them. As a span callback it builds a watched
 * spannable. Its action-mode methods pass framework callbacks on to AppCompat delegate state.
 * Every method casts the fields to the types its own role needs.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import androidx.room.RoomDatabase.JournalMode;
import androidx.core.internal.view.SupportMenu;
import androidx.work.impl.model.WorkGenerationalId;

public final class SqliteDelegate implements DatabaseDriver, SpanProcessCallback {
    /**
     * Holds a lock object, a DatabaseDriver, a WorkerScheduler, a WatchedSpannable or an
     * ActionModeCallbackWrapper, depending on the role.
     */
    public Object delegate;
    /**
     * Holds the token map, a ConnectionManager, a TaskQueue, a SpanFactory or a
     * CompatDelegateImpl, paired with what delegate holds.
     */
    public Object state;

    /**
     * Token registry role: delegate is only a lock object, and state maps WorkGenerationalId to WorkToken in
     * insertion order.
     */
    public SqliteDelegate() {
        delegate = new Object();
        state = new LinkedHashMap<>();
    }

    /**
     * Driver-wrapper role: state is the ConnectionManager and delegate is the driver that actually
     * opens connections. A null driver is rejected.
     */
    public SqliteDelegate(ConnectionManager config, DatabaseDriver db) {
        db.getClass();
        this.state = config;
        this.delegate = db;
    }

    /**
     * Leaves both fields null; applySpan creates delegate on its first span.
     */
    public SqliteDelegate(int unused) {
    }

    /**
     * Scheduler role: delegate is the scheduler the tasks act on and state is the queue that runs
     * them; both must be non-null.
     */
    public SqliteDelegate(WorkerScheduler workerScheduler, TaskQueue queue) {
        workerScheduler.getClass();
        queue.getClass();
        this.delegate = workerScheduler;
        this.state = queue;
    }

    @Override
    public Object getResult() {
        // Returns the spannable applySpan built, or null if no span has been applied.
        return (WatchedSpannable) this.delegate;
    }

    public void enqueueRequest(WorkToken workSpec, SelectorBase request) {
        WorkerScheduler dispatcher = (WorkerScheduler)this.delegate;
        TaskQueue queue = (TaskQueue)this.state;
        // Bundles the scheduler, token and request into one StartWorkTask and hands it to the
        // queue.
        queue.execute(new StartWorkTask(dispatcher, workSpec, request));
    }

    /**
     * All map access is guarded by the same lock object, so two threads asking for an equal spec
     * get the same token. Lookup relies on WorkGenerationalId equality.
     */
    public WorkToken getOrCreate(WorkGenerationalId spec) {
        Object lock = this.delegate;
        synchronized (lock) {
            LinkedHashMap results = (LinkedHashMap)this.state;
            Object token = results.get(spec);
            // A spec not yet present gets a new token stored under it. Later calls with an equal
            // spec get that same instance until removeEntry or takeMatching drops it.
            if (token == null) {
                token = new WorkToken(spec);
                results.put(spec, token);
            }
            return (WorkToken)token;
        }
    }

    public WorkToken removeEntry(WorkGenerationalId spec) {
        Object lock = this.delegate;
        synchronized (lock) {
            // Returns the removed token, or null when the spec had no entry.
            return (WorkToken)((LinkedHashMap)this.state).remove(spec);
        }
    }

    public boolean hasEntry(WorkGenerationalId spec) {
        Object lock = this.delegate;
        synchronized (lock) {
            return ((LinkedHashMap)this.state).containsKey(spec);
        }
    }

    /**
     * Removes and returns, in insertion order, every token whose spec has the given work spec ID,
     * whatever its generation. For example, entries (A, gen 0), (B, gen 0) and (A, gen 1) with id
     * A return both A tokens and leave B.
     */
    public List takeMatching(String id) {
        id.getClass();
        List list;
        synchronized (this.delegate) {
            LinkedHashMap tokens = (LinkedHashMap) this.state;
            // Matches are copied first and removed in a second loop, because removing from the map
            // while iterating its entrySet would throw ConcurrentModificationException.
            LinkedHashMap matching = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) tokens.entrySet()) {
                if (BundleUtil.areEqual(((WorkGenerationalId) entry.getKey()).getWorkSpecId(), id)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkGenerationalId spec : (Set<WorkGenerationalId>) matching.keySet()) {
                ((LinkedHashMap) this.state).remove(spec);
            }
            list = CollectionUtils.toList((Iterable) matching.values());
        }
        return list;
    }

    @Override
    public boolean isOpen() {
        // Asks the wrapped driver directly, without taking any lock.
        return ((DatabaseDriver)this.delegate).isOpen();
    }

    public void enqueueIndexed(WorkToken workSpec, int reason) {
        workSpec.getClass();
        TaskQueue queue = (TaskQueue)this.state;
        Object scheduler = this.delegate;
        // The false flag and the reason are passed unchanged into the StopWorkTask.
        queue.execute(new StopWorkTask((WorkerScheduler)scheduler, workSpec, false, reason));
    }

    @Override
    public boolean applySpan(CharSequence str, int start, int end, EmojiMetadata span) {
        // Metadata with bit 4 set gets no span; the method returns true either way.
        if ((span.flags & 4) > 0) {
            return true;
        }
        // The spannable is created on the first span and reused for later ones. Text that is not
        // already Spannable is copied into a SpannableString.
        if (this.delegate == null) {
            Spannable spannable = str instanceof Spannable ? (Spannable)str : new SpannableString(str);
            this.delegate = new WatchedSpannable(spannable);
        }
        ((SpanFactory)this.state).getClass();
        DeletableSpan emojiSpan = new DeletableSpan(span);
        WatchedSpannable sb = (WatchedSpannable)this.delegate;
        sb.setSpan(emojiSpan, start, end, 33);
        return true;
    }

    /**
     * Notifies the app's callback with a wrapped mode, then tears down the delegate's action-mode
     * UI. It cancels a pending popup, fades the mode view out with a listener attached, clears the
     * current mode, reapplies insets and calls onActionModeEnded.
     */
    public void destroyActionMode(androidx.appcompat.view.ActionMode actionMode) {
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper)this.delegate;
        ActionMode.Callback callback = (ActionMode.Callback)wrapper.callback;
        ActionModeWrapper mode = wrapper.wrap(actionMode);
        callback.onDestroyActionMode(mode);
        CompatDelegateImpl appCompatDelegate = (CompatDelegateImpl)this.state;
        if (appCompatDelegate.actionModePopup != null) {
            View view = appCompatDelegate.window.getDecorView();
            Runnable runnable = appCompatDelegate.showActionModePopup;
            // Dropping the queued runnable keeps the popup from being shown after the mode has
            // ended.
            view.removeCallbacks(runnable);
        }
        if (appCompatDelegate.actionModeView != null) {
            ViewAnimator alphaAnimator = appCompatDelegate.fadeAnimator;
            // A fade still running is cancelled before the new fade-out replaces it in
            // fadeAnimator.
            if (alphaAnimator != null) {
                alphaAnimator.cancelAnimation();
            }
            View view = appCompatDelegate.actionModeView;
            alphaAnimator = ViewSupport.animate(view);
            alphaAnimator.animateAlpha(0.0f);
            appCompatDelegate.fadeAnimator = alphaAnimator;
            ActionModeAnimationListener listener = new ActionModeAnimationListener(this, 2);
            alphaAnimator.setAnimationListener(listener);
        }
        // Cleared before onActionModeEnded runs.
        appCompatDelegate.actionMode = null;
        ViewGroup viewGroup = appCompatDelegate.subDecor;
        ViewInsets.requestApplyInsets(viewGroup);
        appCompatDelegate.onActionModeEnded();
    }

    /**
     * Reapplies insets, then gives the callback a MenuWrapper cached per framework menu, so
     * repeated prepares of the same menu reuse one wrapper.
     */
    public boolean prepareActionMode(androidx.appcompat.view.ActionMode actionMode, Menu menu) {
        ViewGroup viewGroup = ((CompatDelegateImpl)this.state).subDecor;
        ViewInsets.requestApplyInsets(viewGroup);
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper)this.delegate;
        ActionMode.Callback callback = (ActionMode.Callback)wrapper.callback;
        ActionModeWrapper mode = wrapper.wrap(actionMode);
        IndexedSet menus = (IndexedSet)wrapper.menus;
        Menu newMenu = (Menu)menus.get(menu);
        if (newMenu == null) {
            newMenu = new MenuWrapper((Context)wrapper.context, (SupportMenu)menu);
            menus.put(menu, newMenu);
        }
        return callback.onPrepareActionMode(mode, newMenu);
    }

    @Override
    public ResourceProvider open(String string) {
        try {
            string.getClass();
            ConnectionManager manager = (ConnectionManager)this.state;
            // Names other than :memory: are resolved to an absolute path in the context's database
            // directory.
            if (!string.equals(":memory:")) {
                Context context = manager.configuration.context;
                string = context.getDatabasePath(string).getAbsolutePath();
                string.getClass();
            }
            // The cross-process file lock is requested only while the database is neither
            // configured nor initializing, and never for :memory:.
            boolean useFileLock = !manager.configured && !manager.initializing && !string.equals(":memory:");
            DatabaseLock fileLock = new DatabaseLock(string, useFileLock);
            ReentrantLock reentrantLock = fileLock.lock;
            // The in-process lock is taken before the file lock and released last, in the outer
            // finally.
            reentrantLock.lock();
            ProcessFileLock processLock = fileLock.processLock;
            try {
                if (processLock != null) {
                    try {
                        processLock.acquire();
                    } catch (Throwable lockError) {
                        // A failure to acquire is rethrown as IllegalStateException naming the
                        // resolved path, with the cause attached.
                        throw new IllegalStateException("Unable to open database '" + string
                                + "'. Was a proper path / name used in Room's database builder?", lockError);
                    }
                }
                ResourceProvider wrapped;
                try {
                    // The reentrant lock lets the same thread get here again from inside
                    // configuration, so this flag check is what stops the recursion.
                    if (manager.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    wrapped = ((DatabaseDriver)this.delegate).open(string);
                    if (!manager.configured) {
                        try {
                            // The finally resets the flag even when configuration throws, so a
                            // later open can try again.
                            manager.initializing = true;
                            ConnectionManager.configureDatabase(manager, wrapped);
                        } finally {
                            manager.initializing = false;
                        }
                    } else {
                        ConnectionManager.configureConnection(wrapped);
                        // Write-ahead logging gets synchronous NORMAL; any other journal mode gets
                        // FULL.
                        if (manager.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            SqlExecutor.execute(wrapped, "PRAGMA synchronous = NORMAL");
                        } else {
                            SqlExecutor.execute(wrapped, "PRAGMA synchronous = FULL");
                        }
                        manager.callbacks.onOpen(wrapped);
                    }
                } finally {
                    // release the process lock by closing its channel
                    if (processLock != null) {
                        AbstractInterruptibleChannel channel = (FileChannel)processLock.channel;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                // The channel is nulled even if close throws, so a later release
                                // does not close it twice.
                                processLock.channel = null;
                            }
                        }
                    }
                }
                return wrapped;
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Lets open rethrow checked driver or lock errors unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
