/*
 * Keeps licence and device state in SharedPreferences, which are obtained lazily through
 * prefsLazy, and judges licence status offline from those values. saveLicense records the expiry,
 * plan, customer number and sync time. getLicenseStatus checks these against the device clock.
 * getDeviceUuid creates a device id on first use and saves it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import de.seltezo.restant.utils.OfflineValidator.LicenseStatus;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Locale;
import java.util.UUID;

import okhttp3.OkHttpClient;

public final class LicenseValidator {
    public final Context context;
    public final LazyValue prefsLazy;

    public final OkHttpClient httpClient;

    public LicenseValidator(Context context) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        this.context = context;
        this.prefsLazy = new LazyValue(new DispatchedInvoker(this, 6));

        this.httpClient = new OkHttpClient.Builder()
                .build();
    }

    public final String getDeviceUuid() {
        // The first stored id wins. Otherwise ANDROID_ID is used, falling back to a random UUID
        // when it is null or blank, and the result is saved so later calls return the same value.
        String string = getPrefs().getString("device_uuid", null);
        if (string == null) {
            string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
            if (string == null || o32.isBlank(string)) {
                string = UUID.randomUUID().toString();
            }
            getPrefs().edit().putString("device_uuid", string).apply();
        }
        return string;
    }

    public final String deviceModel() {
        StringBuilder sb;
        String str = Build.MANUFACTURER;
        if (str.length() > 0) {
            sb = new StringBuilder();
            char firstChar = str.charAt(0);
            // Only a lowercase first letter is title-cased. Manufacturer "acme", model "X1" and
            // release "13" give "Acme X1 (Android 13)".
            sb.append((Object) (Character.isLowerCase(firstChar) ? BundleUtil.titlecase(firstChar, Locale.getDefault()) : String.valueOf(firstChar)));
            String substring = str.substring(1);
            sb.append(substring);
            str = sb.toString();
        }
        return str + ' ' + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ')';
    }

    /** True while the stored licence is valid (see getLicenseStatus). */
    public final boolean isLicensed() {
        return getLicenseStatus() == LicenseStatus.VALID;
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    public final String getRegisteredEmail() {
        return getPrefs().getString("registered_email", null);
    }

    public static final void clearPendingVerification(LicenseValidator licenseValidator) {
        // Clears the flag and removes the pending address in a single apply.
        SharedPreferences.Editor editor = licenseValidator.getPrefs().edit().putBoolean("pending_email_verification", false);
        editor.remove("pending_email");
        editor.apply();
    }

    public final void markTrialRequested() {
        getPrefs().edit().putBoolean("trial_requested", true).apply();
    }

    public final void saveLicense(long validUntilMs, String subscriptionModel, String customerNumber) {
        SharedPreferences.Editor ed = getPrefs().edit();
        ed.putLong("valid_until_ms", validUntilMs);
        ed.putString("subscription_model", subscriptionModel);
        ed.putString("customer_number", customerNumber);
        // Stamping the sync time resets the offline-day count used by getLicenseStatus.
        ed.putLong("last_successful_sync_ms", System.currentTimeMillis());
        ed.commit();  // synchronously commit the edits
    }

    public final LicenseStatus getLicenseStatus() {
        long lastSync = getPrefs().getLong("last_successful_sync_ms", 0L);
        long validUntil = getPrefs().getLong("valid_until_ms", 0L);
        String subscriptionModel = getPrefs().getString("subscription_model", null);
        long now = System.currentTimeMillis();
        // Expiry is checked first. When nothing was ever saved both values are 0, so any current
        // time reports EXPIRED.
        if (now > validUntil) {
            return LicenseStatus.EXPIRED;
        }
        long diff = now - lastSync;
        // A clock set earlier than the last recorded sync is reported as BLOCKED_TIME_CHEAT.
        if (diff < 0) {
            return LicenseStatus.BLOCKED_TIME_CHEAT;
        }
        // Integer division counts whole days only, so 5.9 days offline count as 5. YEARLY allows
        // 365 days, MONTHLY 36, and any other or missing plan 5. A MONTHLY licence last synced 40
        // days ago gives BLOCKED_OFFLINE_LIMIT.
        long daysOffline = diff / 86400000L;
        long maxAllowed = 5L;
        if (BundleUtil.areEqual(subscriptionModel, "YEARLY")) {
            maxAllowed = 365L;
        } else if (BundleUtil.areEqual(subscriptionModel, "MONTHLY")) {
            maxAllowed = 36L;
        }
        return daysOffline > maxAllowed ? LicenseStatus.BLOCKED_OFFLINE_LIMIT : LicenseStatus.VALID;
    }
}
