/*
 * Reads the coroutine suspension marker once at class load, for identity checks against suspend
 * call results.
 */
package unnamed;

// kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker under another name.
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
