/*
 * A two-argument suspend lambda that asks a remote endpoint whether this device's UUID has been
 * verified and yields a Boolean: true only when the HTTP call succeeds, a body is present and the
 * parsed answer has its verified flag set. create builds a fresh instance bound to the same
 * validator and the new continuation, and invoke runs that instance at once with Unit as the
 * resume value.
 */
package unnamed;

import kotlin.Unit;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LicenseEmailVerificationCoroutine extends SuspendLambda implements BinaryInvoker {
    public LicenseEmailVerificationCoroutine(LicenseValidator $livePoints, Continuation2 parentContext) {
        super(2, parentContext);
        licenseManager = $livePoints;
    }

    public final LicenseValidator licenseManager;

    @Override
    public final Continuation2 create(Object instance, Continuation2 cont) {
        return (Continuation2)(new LicenseEmailVerificationCoroutine(licenseManager, cont));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LicenseEmailVerificationCoroutine)create((CoroutineScope)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the resume value carries a failure, it is rethrown before any network work starts.
        KotlinResults.throwOnFailure($result);
        try {
            String url = "https://api.stock-service.example/api/devices/check_verification?uuid=" + licenseManager.getDeviceUuid();
            Request request = (new Request.Builder()).url(url).get().build();
            // execute() blocks the calling thread until the response arrives or the call fails.
            Response response = licenseManager.httpClient.newCall(request).execute();
            if (!response.isSuccessful()) return false;
            ResponseBody responseBody = response.body();
            // An absent body leaves responseString null, which is then reported as not verified.
            String responseString = responseBody != null ? responseBody.string() : null;
            if (responseString == null) return false;
            // The answer is {"verified": true|false, ...}; a missing flag reads as not verified.
            VerificationAnswer answer = (new Gson()).fromJson(responseString, VerificationAnswer.class);
            return answer != null && answer.verified;
        } catch (Exception e) {
            Log.e("LicenseManager", "checkEmailVerification error", e);
            return false;
        }
    }
}
