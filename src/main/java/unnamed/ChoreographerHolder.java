/*
 * Builds, once at class load, a dispatcher for the main thread's Looper, using a Handler that is
 * asynchronous where the platform allows it. The static initializer passes the main Looper to
 * createHandler. Any Throwable from that step is caught, wrapped in ResultFailure and turned into
 * a null dispatcher, so loading the class does not fail. createHandler picks how to build the
 * Handler from the SDK level and rethrows anything else it hits as unchecked.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class ChoreographerHolder {
    public static final int NONE = 0;
    private static volatile Choreographer choreographer;

    static {
        Object obj;
        LooperDispatcher dispatcher;
        try {
            Looper mainLooper = Looper.getMainLooper();
            obj = new LooperDispatcher(createHandler(mainLooper));
        } catch (Throwable th) {
            obj = new ResultFailure(th);
        }
        if (obj instanceof ResultFailure) {
            obj = null;
        }
        dispatcher = (LooperDispatcher) obj;
    }

    public static final Handler createHandler(Looper looper) {
        try {
            // Handler.createAsync exists from API 28 (P) and is called reflectively.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Class[] parameterTypes = {Looper.class};
                Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
                return (Handler) handler;
            }
            Constructor<Handler> constructor;
            try {
                // Below API 28, the constructor that takes an async flag is looked up
                // reflectively. If it is absent, a plain synchronous Handler is returned instead.
                constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            return constructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
