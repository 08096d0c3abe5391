/*
 * Returns the process name from Application.getProcessName, which exists only from API 28, so
 * callers must check the SDK level.
 */
package unnamed;

import android.app.Application;

// androidx.work.impl.utils ProcessUtils.Api28Impl: the process name from the platform (API 28 and up).
public final class ProcessNameProvider {
    public static final ProcessNameProvider INSTANCE = new ProcessNameProvider();

    public String getProcessName() {
        return Application.getProcessName();
    }
}
