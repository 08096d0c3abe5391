/*
 * Tells whether the running process is the app's main process by comparing the current process
 * name with the application's processName. The name comes from ProcessNameProvider on Android P
 * and later. On earlier releases it comes from ActivityThread.currentProcessName by reflection,
 * and then from the running-process list matched by pid. When every lookup fails, the name stays
 * null.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {

    public static final String TAG = Logger2.create("ProcessUtils");

    public static final boolean isMainProcess(Context context, LogConfig logConfig) {
        String string;
        lookup: {
            // From API 28 on, the name comes from ProcessNameProvider alone and no fallback runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                string = ProcessNameProvider.INSTANCE.getProcessName();
            } else {
                string = null;
                try {
                    // The class is loaded without initialising it, and the hidden static method is
                    // made accessible before being invoked with no arguments.
                    Method declaredMethod = Class.forName("android.app.ActivityThread", false, WorkDatabase2.class.getClassLoader()).getDeclaredMethod("currentProcessName", new Class[0]);
                    declaredMethod.setAccessible(true);
                    Object objInvoke = declaredMethod.invoke(null, new Object[0]);
                    if (objInvoke instanceof String) {
                        string = (String) objInvoke;
                        // A String result skips the pid scan. Any other result, including null,
                        // falls through to it.
                        break lookup;
                    }
                } catch (Throwable th) {
                    // A reflection failure is logged only at debug level or lower, and the pid scan
                    // still runs.
                    if (Logger2.getConfig().level <= Log.DEBUG) {
                        Log.d(TAG, "Unable to check ActivityThread for processName", th);
                    }
                }
                int iMyPid = android.os.Process.myPid();
                Object systemService = context.getSystemService("activity");
                // Scans running processes for the entry whose pid equals this process's pid, and
                // takes that entry's processName.
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
                // A null process list leaves the name null.
                if (runningAppProcesses != null) {
                    ActivityManager.RunningAppProcessInfo candidate;
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            candidate = it.next();
                            if (candidate.pid == iMyPid) {
                                break;
                            }
                        } else {
                            candidate = null;
                            break;
                        }
                    }
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = candidate;
                    if (runningAppProcessInfo != null) {
                        string = runningAppProcessInfo.processName;
                    }
                }
            }
        }
        // nullSafeEquals decides the outcome when no name was found. Only an exact match with the
        // application's processName counts as the main process.
        return BundleUtil.nullSafeEquals(string, context.getApplicationInfo().processName);
    }
}
