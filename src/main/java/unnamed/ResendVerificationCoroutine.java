/*
 * Coroutine body that asks the license service to resend a verification email for this device and
 * reports success as a Boolean. create and invoke follow the suspend-lambda shape. invoke builds a
 * fresh instance bound to the same LicenseValidator and runs invokeSuspend, which performs one
 * blocking POST.
 */
package unnamed;

import kotlin.Unit;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class ResendVerificationCoroutine extends SuspendLambda implements BinaryInvoker {
    public final LicenseValidator manager;

    public ResendVerificationCoroutine(LicenseValidator manager, Continuation2 uCont) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, uCont);
        this.manager = manager;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 uCont) {
        return new ResendVerificationCoroutine(this.manager, uCont);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object uCont) {
        return ((ResendVerificationCoroutine) create((CoroutineScope) coroutineScope, (Continuation2) uCont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DomOperations.checkResult(obj);
        try {
            // The body is one JSON object holding only the device UUID.
            String json = "{\"device_uuid\":\"" + this.manager.getDeviceUuid() + "\"}";
            RequestBody create = RequestBody.Companion.create(json, MediaType.Companion.get("application/json; charset=utf-8"));
            Request request = new Request.Builder()
                    .url("https://api.license-service.example/api/devices/resend_verification")
                    .post(create)
                    .build();
            // execute blocks the calling thread, and the result is true only for a 2xx status.
            return Boolean.valueOf(this.manager.httpClient.newCall(request).execute().isSuccessful());
        } catch (Exception e) {
            Log.e("LicenseManager", "resendVerificationEmail error", e);
            return false;
        }
    }
}
