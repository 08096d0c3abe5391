/*
 * Hands every lock made for the same filename one shared ReentrantLock, so threads using that file
 * take turns.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

// androidx.room.concurrent.ExclusiveLock: one thread lock per database file, plus a lock file for other
// processes when asked for.
public final class DatabaseLock {
    /**
     * Shared by all instances; every access holds its monitor, as HashMap has no locking of its
     * own.
     */
    public static final HashMap THREAD_LOCKS = new HashMap();
    public final ReentrantLock lock;
    public final ProcessFileLock processLock;

    public DatabaseLock(String filename, boolean useFileLock) {
        synchronized (THREAD_LOCKS) {
            ReentrantLock threadLock = (ReentrantLock) THREAD_LOCKS.get(filename);
            if (threadLock == null) {
                threadLock = new ReentrantLock();
                THREAD_LOCKS.put(filename, threadLock);
            }
            this.lock = threadLock;
        }
        // Null when useFileLock is false.
        this.processLock = useFileLock ? new ProcessFileLock(filename) : null;
    }
}
