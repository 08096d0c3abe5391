package unnamed;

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
        KotlinResults.throwOnFailure($result);
        try {
            String url = "https://api.stock-service.example/api/devices/check_verification?uuid=" + licenseManager.getDeviceUuid();
            Request request = (new Request.Builder()).url(url).get().build();
            Response response = licenseManager.httpClient.newCall(request).execute();
            if (!response.isSuccessful()) return false;
            ResponseBody responseBody = response.body();
            String responseString = responseBody != null ? responseBody.string() : null;
            if (responseString == null) return false;
            // Both outcomes throw and end in the catch below, which reports "not verified".
            if ((new Gson()).fromJson(responseString, ConnectionUtils.class) == null) {
                throw null;
            }
            throw new ClassCastException();
        } catch (Exception e) {
            Log.e("LicenseManager", "checkEmailVerification error", e);
            return false;
        }
    }
}
