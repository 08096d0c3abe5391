/*
 * Runs MainActivity's start and licence screens under Robolectric while StandInServer answers the
 * app's network calls and REQUESTS records each request as text. Tests either pre-seed the
 * preferences that LicenseValidator reads or act through the UI. Each then checks the screen texts
 * or toasts, which request went out with what content, and the preferences or getLicenseStatus()
 * afterwards. The last test drives getLicenseStatus() directly through the stored model, expiry
 * time and last sync time.
 */
package de.seltezo.restant.licence

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import de.seltezo.restant.ComposeTestSupport.clickText
import de.seltezo.restant.ComposeTestSupport.clickUnlabelled
import de.seltezo.restant.ComposeTestSupport.nodes
import de.seltezo.restant.ComposeTestSupport.texts
import de.seltezo.restant.ComposeTestSupport.typeInto
import de.seltezo.restant.ComposeTestSupport.waitUntil
import de.seltezo.restant.MainActivity
import de.seltezo.restant.TestApp
import de.seltezo.restant.stubs.LicenseServerStandIn.REQUESTS
import de.seltezo.restant.stubs.StandInServer
import de.seltezo.restant.ui.UpdateInfo
import de.seltezo.restant.utils.OfflineValidator.LicenseStatus
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.LicenseValidator

/** Start and licence jobs S2–S6, against the licence server stand-in (which always refuses). */
@RunWith(RobolectricTestRunner::class)
class LicenceJobsTest {
    private val day = 86_400_000L
    /**
     * A fresh LicenseValidator on each use, so it reads whatever the app has written to its
     * preferences meanwhile.
     */
    private val licence get() = LicenseValidator(TestApp.app)

    @Before
    fun setUp() {
        TestApp.reset()
        StandInServer.start()
        // REQUESTS is cleared after the server starts, so requested() only sees this test's calls.
        REQUESTS.clear()
    }

    /**
     * The first recorded request whose text contains path, or null while none has been made; the
     * waits poll it until it is non-null.
     */
    private fun requested(path: String) = REQUESTS.firstOrNull { it.contains(path) }

    @Test
    fun registrationIsRefusedAndStaysOnTheForm() = TestApp.withActivity { activity ->
        waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).contains("Willkommen!") }
        typeInto(activity, 0, "Kantine Süd")
        typeInto(activity, 1, "Erika Muster")
        typeInto(activity, 2, "erika@kantine.example")
        clickUnlabelled(activity, 0) // privacy consent
        // waitUntil { true } lets pending UI work run once before the next click.
        waitUntil { true }
        clickText(activity, "Testphase jetzt starten")
        waitUntil(describe = { "texts=" + texts(activity) }) {
            texts(activity).contains("Registrierung fehlgeschlagen. Bitte Internet prüfen.")
        }
        // The trial request went out with the typed email address, yet the failed reply leaves the
        // app on the welcome form.
        assertTrue(requested("register_trial")!!.contains("erika@kantine.example"))
        assertTrue(texts(activity).contains("Willkommen!"))
        assertFalse(licence.prefs.getBoolean("pending_email_verification", false))
    }

    @Test
    fun verificationPollsStaysPendingResendsAndCancels() {
        // commit() writes synchronously, so the pending state is in place before the activity
        // starts, and the app opens on the waiting screen with the stored address.
        licence.prefs.edit().putBoolean("pending_email_verification", true).putString("pending_email", "erika@kantine.example").commit()
        TestApp.withActivity { activity ->
            waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).contains("erika@kantine.example") }
            // The waiting screen polls check_verification on its own; the resend is a separate
            // POST.
            waitUntil(describe = { "requests=$REQUESTS" }) { requested("GET /api/devices/check_verification") != null }
            clickText(activity, "E-Mail erneut senden")
            waitUntil { texts(activity).contains("E-Mail wurde erneut gesendet.") && requested("POST /api/devices/resend_verification") != null }
            assertTrue(texts(activity).contains("Warte auf Bestätigung…"))
            // While verification is pending, the licence still reads EXPIRED.
            assertEquals(LicenseStatus.EXPIRED, licence.getLicenseStatus())

            clickText(activity, "Registrierung abbrechen")
            waitUntil { texts(activity).contains("Ja, abbrechen") }
            clickText(activity, "Ja, abbrechen")
            waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).contains("Willkommen!") }
            // Cancelling sends a DELETE naming this device's uuid, after which both pending keys
            // are gone.
            assertTrue(requested("DELETE /api/devices/cancel_verification")!!.contains(licence.getDeviceUuid()))
            assertFalse(licence.prefs.getBoolean("pending_email_verification", true))
            assertNull(licence.prefs.getString("pending_email", null))
        }
    }

    @Test
    fun tokenRedeemIsRefusedWithAFailureToast() = TestApp.withActivity { activity ->
        waitUntil { texts(activity).contains("Willkommen!") }
        clickText(activity, "Daten in Kasse manuell übertragen (maximal 5 Geräte)")
        waitUntil { texts(activity).contains("Lizenz wiederherstellen") }
        typeInto(activity, 0, "rm-abcde-fghij-klmno")
        waitUntil { true }
        clickText(activity, "Lizenz mit Token wiederherstellen")
        waitUntil(describe = { "toast=" + ShadowToast.getTextOfLatestToast() }) {
            ShadowToast.getTextOfLatestToast() == "Token ungültig oder Wiederherstellung fehlgeschlagen"
        }
        // The token was typed in lower case and is sent upper-cased, so the app normalises it
        // before redeeming.
        assertTrue(requested("redeem_token")!!.contains("RM-ABCDE-FGHIJ-KLMNO"))
        assertTrue(texts(activity).contains("Wiederherstellung fehlgeschlagen. Bitte Token prüfen."))
        assertEquals(LicenseStatus.EXPIRED, licence.getLicenseStatus())
        clickText(activity, "Zurück")
        waitUntil { texts(activity).contains("Willkommen!") }
    }

    @Test
    fun lockScreenRetriesAndAnUnpaidCheckoutUnlocksNothing() {
        val now = System.currentTimeMillis()
        // A monthly licence valid for 30 more days, but last synced 40 days ago, beyond the 36-day
        // monthly limit, so the app opens on the offline lock.
        licence.saveLicense(now + 30 * day, "MONTHLY", "K-1")
        licence.prefs.edit().putLong("last_successful_sync_ms", now - 40 * day).putBoolean("trial_requested", true).commit()
        TestApp.withActivity { activity ->
            waitUntil(describe = { "texts=" + texts(activity) }) {
                texts(activity).any { it.startsWith("Das Gerät war zu lange ohne Internetverbindung.") }
            }
            // Expiring the stored licence before Erneut prüfen turns the offline lock into the
            // expired lock on the retry.
            licence.prefs.edit().putLong("valid_until_ms", now - day).commit()
            clickText(activity, "Erneut prüfen")
            waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).any { it.startsWith("Deine Lizenz bzw. dein Abonnement ist abgelaufen.") } }
            clickText(activity, "Monatsabo abschließen")
            waitUntil(describe = { "requests=$REQUESTS" }) {
                ShadowToast.getTextOfLatestToast() == "Fehler beim Öffnen des Bezahlvorgangs"
            }
            // The checkout asks for MONTHLY and fails, and no activity is started, so the app
            // stays locked and EXPIRED.
            assertTrue(requested("/api/devices/checkout")!!.contains("MONTHLY"))
            assertNull(shadowOf(TestApp.app).nextStartedActivity)
            assertTrue(texts(activity).contains("App Gesperrt"))
            assertEquals(LicenseStatus.EXPIRED, licence.getLicenseStatus())
        }
    }

    @Test
    fun resumeRechecksTheLicence() {
        TestApp.license()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            waitUntil { texts(activity).contains("Neuer Restant") }
            licence.prefs.edit().putLong("valid_until_ms", System.currentTimeMillis() - day).putBoolean("trial_requested", true).commit()
            // Stepping back to STARTED pauses the activity, so moving to RESUMED runs the resume
            // path again, and it must re-read the now expired licence.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).contains("App Gesperrt") }
        }
    }

    @Test
    fun updateNoticeAndSnackbarsShowAndClear() {
        TestApp.license()
        TestApp.withActivity { activity ->
            waitUntil { texts(activity).contains("Neuer Restant") }
            // The injected update info is set only after the app's own update check has gone out,
            // so that check's answer comes first.
            waitUntil { requested("check_update") != null } // the stand-in knows no update
            val model = activity.viewModel
            // Writes straight into the view model's state flow, without the server, to bring up
            // the update notice.
            model._uiState.update { it.copy(updateAvailable = UpdateInfo("2.0", "https://app.example/restant.apk")) }
            waitUntil { texts(activity).contains("Version 2.0 ist verfügbar. Jetzt aktualisieren?") }
            clickText(activity, "Später")
            waitUntil { !texts(activity).contains("Version 2.0 ist verfügbar. Jetzt aktualisieren?") }
            // Später dismisses the notice and clears updateAvailable in the state.
            assertNull(model.uiState.value.updateAvailable)

            // Sets an error and a scan message in one update, so the two snackbars have to take
            // turns.
            model._uiState.update { it.copy(error = "Drucker nicht erreichbar", scanMessage = "Restant entfernt") }
            waitUntil { texts(activity).contains("Drucker nicht erreichbar") }
            // The snackbar's text is white on its black surface.
            val message = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Drucker nicht erreichbar" } == true }
            // GetTextLayoutResult fills the list with the text's layout, whose style carries the
            // colour actually drawn.
            val layouts = mutableListOf<TextLayoutResult>().also { message.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
            assertEquals(Color.White, layouts.single().layoutInput.style.color)
            // Each message is cleared once its snackbar has been shown; then the other one shows.
            waitUntil(timeoutMs = 30_000) { model.uiState.value.error == null && texts(activity).contains("Restant entfernt") }
            waitUntil(timeoutMs = 30_000) { model.uiState.value.scanMessage == null && !texts(activity).contains("Restant entfernt") }
        }
    }

    @Test
    fun statusRules() {
        val now = System.currentTimeMillis()
        // Writes model, expiry and last sync relative to now in one commit and reads the status
        // back. A null model removes the key, as putString with null does in SharedPreferences.
        fun status(model: String?, validFor: Long, lastSyncAgo: Long): LicenseStatus {
            licence.prefs.edit().putString("subscription_model", model).putLong("valid_until_ms", now + validFor)
                .putLong("last_successful_sync_ms", now - lastSyncAgo).commit()
            return licence.getLicenseStatus()
        }
        assertEquals(LicenseStatus.EXPIRED, licence.getLicenseStatus()) // nothing stored
        assertEquals(LicenseStatus.VALID, status("TRIAL", day, 0))
        assertEquals(LicenseStatus.EXPIRED, status("YEARLY", -1000, 0))
        assertEquals(LicenseStatus.EXPIRED, status("YEARLY", -1000, -day)) // expiry before the clock check
        // A last sync one minute after now yields BLOCKED_TIME_CHEAT.
        assertEquals(LicenseStatus.BLOCKED_TIME_CHEAT, status("YEARLY", day, -60_000))
        // Offline limits in whole days: trial (and no model) 5, monthly 36, yearly 365.
        assertEquals(LicenseStatus.VALID, status("TRIAL", day, 6 * day - 60_000))
        assertEquals(LicenseStatus.BLOCKED_OFFLINE_LIMIT, status("TRIAL", day, 6 * day))
        assertEquals(LicenseStatus.BLOCKED_OFFLINE_LIMIT, status(null, day, 6 * day))
        // Monthly allows exactly 36 days and blocks 37; yearly allows 365 and blocks 366.
        assertEquals(LicenseStatus.VALID, status("MONTHLY", day, 36 * day))
        assertEquals(LicenseStatus.BLOCKED_OFFLINE_LIMIT, status("MONTHLY", day, 37 * day))
        assertEquals(LicenseStatus.VALID, status("YEARLY", day, 365 * day))
        assertEquals(LicenseStatus.BLOCKED_OFFLINE_LIMIT, status("YEARLY", day, 366 * day))
        // The last stored state is yearly and blocked offline, so isLicensed() is false.
        assertFalse(licence.isLicensed())
    }
}
