/*
 * Coroutine body that asks the server to cancel the device's pending email verification and then
 * clears the validator's pending state. invoke builds a fresh instance bound to the same
 * validator, runs it at once and returns TRUE. invokeSuspend sends a DELETE request whose JSON
 * body carries the device UUID, then closes the response without checking its status.
 */
package unnamed;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class CancelEmailVerification extends SuspendLambda implements BinaryInvoker
{
    public final LicenseValidator owner;
    
    public CancelEmailVerification(final LicenseValidator owner, final Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }
    
    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation) {
        return new CancelEmailVerification(this.owner, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((CancelEmailVerification)this.create(o, (Continuation2)o2)).invokeSuspend(UnitValue.INSTANCE);
        return Boolean.TRUE;
    }
    
    @Override
    public final Object invokeSuspend(final Object obj) {
        final LicenseValidator owner = this.owner;
        DomOperations.throwOnFailure(obj);
        try {
            final String obj2 = "{\"device_uuid\":\"" + owner.getDeviceUuid() + "\"}";
            final RequestBody create = RequestBody.Companion.create(obj2, MediaType.Companion.get("application/json; charset=utf-8"));
            final Request create2 = new Request.Builder().url("https://api.service.example/api/devices/cancel_verification").delete(create).build();
            AbstractInputStream.closeFinally(owner.httpClient.newCall(create2).execute(), null);
        }
        catch (final Exception ex) {
            Log.e("LicenseManager", "cancelEmailVerification error", (Throwable)ex);
        }
        // Runs after the try block on the success path and on the error path alike.
        LicenseValidator.clearPendingVerification(owner);
        return true;
    }
}
