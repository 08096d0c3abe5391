/*
 * Suspendable task that posts a meal-plan photo and a device id as JSON through the repository's
 * HTTP client, then turns the returned meals array into ScannedMeal objects. invoke builds a fresh
 * copy through create and runs invokeSuspend on it. The result is wrapped in a SuccessResult: the
 * meal list on success, or a CompletedExceptionally carrying the error on an HTTP failure or a
 * caught exception.
 */
package unnamed;

import android.util.Log;

import de.seltezo.restant.data.ScannedMeal;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ScanMealPlanCoroutine extends SuspendLambda implements BinaryInvoker
{
    public final MealPlanImporter repository;
    public final String deviceUuid;
    public final String imageBase64;

    public ScanMealPlanCoroutine(final MealPlanImporter repository, final String deviceUuid, final String imageBase64, final Continuation $completion) {
        super(2, $completion);
        this.repository = repository;
        this.deviceUuid = deviceUuid;
        this.imageBase64 = imageBase64;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The first argument is ignored; only the captured repository, device id and image carry
        // over to the new instance.
        return (Continuation)new ScanMealPlanCoroutine(this.repository, this.deviceUuid, this.imageBase64, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invokeSuspend runs on the new instance rather than this one, with
        // DirectoryIterator.INSTANCE as the resumed value.
        return ((ScanMealPlanCoroutine)this.create((kotlinx.coroutines.CoroutineScope)o, (Continuation)o2)).invokeSuspend(DirectoryIterator.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        HookParameters.throwOnFailure(o);
        Object result;
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("device_uuid", this.deviceUuid);
            jsonObject.put("image_base64", this.imageBase64);
            final String string = jsonObject.toString();
            string.getClass();
            final RequestBody create = RequestBody.Companion.create(string, MediaType.Companion.get("application/json"));
            final Request request = new Request.Builder().url("https://api.app-backend.example/api/scan/mealplan").post(create).build();
            // execute() blocks the calling thread until the response arrives, and an I/O failure
            // throws into the catch below.
            final Response execute = this.repository.httpClient.newCall(request).execute();
            final ResponseBody body = execute.body();
            String value;
            // A missing body becomes empty text. On an error status that leads to the status-code
            // message, and on success the JSON parse throws into the outer catch.
            if (body == null || (value = body.string()) == null) {
                value = "";
            }
            if (!execute.isSuccessful()) {
                String error;
                try {
                    // Uses the server's error field when the body is JSON containing that key;
                    // otherwise the message includes the HTTP status code.
                    error = new JSONObject(value).getString("error");
                }
                catch (Exception ex) {
                    error = "Server-Fehler (" + execute.code() + ")";
                }
                return new SuccessResult((Object)new CompletedExceptionally((Throwable)new Exception(error)));
            }
            final JSONArray jsonArray = new JSONObject(value).getJSONArray("meals");
            final ArrayList<ScannedMeal> list = new ArrayList<ScannedMeal>();
            result = list;
            for (int length = jsonArray.length(), i = 0; i < length; ++i) {
                final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                // Each meal needs date, category and meal_name. A missing key throws
                // JSONException, so the whole scan fails instead of skipping that meal.
                list.add(new ScannedMeal(Objects.requireNonNull(jsonObject2.getString("date")), Objects.requireNonNull(jsonObject2.getString("category")), Objects.requireNonNull(jsonObject2.getString("meal_name"))));
            }
        }
        catch (Exception ex) {
            Log.e("MealPlanRepo", "Camera scan failed", ex);
            result = new CompletedExceptionally(ex);
        }
        return new SuccessResult(result);
    }
}
