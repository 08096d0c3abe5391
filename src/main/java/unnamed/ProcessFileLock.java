/*
 * Takes an exclusive lock on a file beside the database: acquire creates the parent directories if
 * needed, opens the lock file for writing and blocks in FileChannel.lock until it holds the lock.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

// androidx.room.concurrent.FileLock: an exclusive lock on "<database>.lck"; closing the channel
// releases it.
public final class ProcessFileLock {
    public final String lockFilename;
    public FileChannel channel;

    public ProcessFileLock(String filename) {
        // "/data/app.db" becomes "/data/app.db.lck".
        this.lockFilename = filename + ".lck";
    }

    public void acquire() throws IOException {
        // Once a channel is held, later calls return at once without locking again.
        if (this.channel != null) {
            return;
        }
        File lockFile = new File(this.lockFilename);
        File parent = lockFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        this.channel = new FileOutputStream(lockFile).getChannel();
        this.channel.lock();
    }
}
