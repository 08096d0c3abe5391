package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

/**
 * Static wrappers over android.system.Os.
 */
public abstract class FileDescriptors {
    /**
     * Closes a file descriptor.
     *
     * @throws ErrnoException if the system call fails
     */
    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }

    /**
     * Duplicates a file descriptor.
     *
     * @param fd a file descriptor to duplicate
     * @return a duplicate of that file descriptor
     * @throws ErrnoException if the system call fails
     */
    public static FileDescriptor duplicate(FileDescriptor fd) throws ErrnoException {
        return Os.dup(fd);
    }

    public static long seek(FileDescriptor fd, final long offset, final int whence) {
        try {
            // ErrnoException is rethrown unchanged even though seek does not declare it.
            return Os.lseek(fd, offset, whence);
        } catch (Throwable e) {
            // sneakyThrow never returns. The throw keyword only lets the compiler see that this
            // branch ends.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the original exception leaves as is.
        throw (T) thrown;
    }
}
