/*
 * invoke ignores both arguments, reads the socket from the shared reference only when it runs,
 * makes the blocking connect call and returns Unit.
 */
package unnamed;

import android.bluetooth.BluetoothSocket;

import kotlin.jvm.functions.Function2;

/** The block BluetoothSendCoroutine runs under withTimeout: it connects the socket in socketRef. */
public final class SuspendBlock implements Function2 {
    public final ValueRef socketRef;
    public final kotlin.coroutines.Continuation completion;

    public SuspendBlock(ValueRef socketRef, kotlin.coroutines.Continuation completion) {
        this.socketRef = socketRef;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        try {
            ((BluetoothSocket) this.socketRef.element).connect();
        } catch (java.io.IOException e) {
            // Wrapping lets the checked IOException leave invoke, which declares none; a failed
            // connect ends the block with this RuntimeException.
            throw new RuntimeException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
