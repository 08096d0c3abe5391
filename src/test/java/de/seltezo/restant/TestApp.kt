/*
 * Gives each test a fresh app: reset installs AndroidKeyStoreStandIn, closes and drops the
 * RestantDatabase singleton, drops the view-model factory's cached instance, clears both
 * preference files and sets animator duration to zero. license writes a licence through
 * LicenseValidator, and withActivity launches MainActivity and hands it to a block. Tests call
 * reset first and license after it, because reset clears the preferences.
 */
package de.seltezo.restant

import android.app.Application
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import de.seltezo.restant.data.RestantDatabase
import de.seltezo.restant.stubs.AndroidKeyStoreStandIn
import unnamed.LicenseValidator

/** Fresh state for a test: the key store stand-in, no licence, no database from an earlier test. */
object TestApp {
    /**
     * A getter, so each access fetches the Application of the current test rather than one
     * captured earlier.
     */
    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun reset() {
        AndroidKeyStoreStandIn.install()
        // The singleton's private static field is reached by reflection. The old database is
        // closed and the field set to null, so the next getInstance opens a new one instead of
        // handing back the previous test's.
        val field = RestantDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as RestantDatabase?)?.close()
        field.set(null, null)
        // The view-model factory keeps the first test's Application in a static field.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        // commit writes synchronously, unlike apply, so both files are empty before the test goes
        // on; mode 0 is Context.MODE_PRIVATE.
        app.getSharedPreferences("secure_license_prefs", 0).edit().clear().commit()
        app.getSharedPreferences("restant_prefs", 0).edit().clear().commit()
        // Animations off, as on a test device: an endless spinner would keep the looper busy.
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /** Stores a licence the way the app's own trial start does. */
    fun license(model: String = "MONTHLY", days: Long = 30) =
        LicenseValidator(app).saveLicense(System.currentTimeMillis() + days * 86_400_000L, model, "K-1")

    /**
     * use closes the scenario after the block returns or throws, which destroys the activity; the
     * block's value is returned.
     */
    fun <T> withActivity(block: (MainActivity) -> T): T =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var activity: MainActivity
            // onActivity runs its lambda on the main thread and returns once it has run, so
            // activity is set before the block runs on the test thread.
            scenario.onActivity { activity = it }
            block(activity)
        }
}
