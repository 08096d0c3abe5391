/*
 * Drives the settings screen and its sub-screens in a running MainActivity. It checks the texts
 * shown, the intents started, and what lands in SettingsStore, the LicenseValidator prefs, the
 * leftover table and the StandInServer's REQUESTS and BACKUPS. setUp resets the app, starts the
 * server, empties the shared request log and backup map, and stores a licence. The helpers
 * settings, open, choose and restore wait on visible texts between clicks, so each click lands on
 * the screen it is meant for.
 */
package de.seltezo.restant.settings

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import de.seltezo.restant.ComposeTestSupport.clickText
import de.seltezo.restant.ComposeTestSupport.clickUnlabelled
import de.seltezo.restant.ComposeTestSupport.shows
import de.seltezo.restant.ComposeTestSupport.texts
import de.seltezo.restant.ComposeTestSupport.typeInto
import de.seltezo.restant.ComposeTestSupport.waitUntil
import de.seltezo.restant.MainActivity
import de.seltezo.restant.TestApp
import de.seltezo.restant.TestApp.app
import de.seltezo.restant.data.Restant
import de.seltezo.restant.data.RestantDatabase
import de.seltezo.restant.data.SettingsStore
import de.seltezo.restant.stubs.BackupServerStandIn.BACKUPS
import de.seltezo.restant.stubs.LicenseServerStandIn.REQUESTS
import de.seltezo.restant.stubs.StandInServer
import de.seltezo.restant.utils.CloudBackupWorker
import de.seltezo.restant.utils.OfflineValidator.LicenseStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.CategoryAssignment
import unnamed.LicenseValidator

/** Settings jobs T1–T5, behind a stored monthly licence, against the licence and backup stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * Getters build a new object on each use, so each read sees the prefs as they are at that
     * moment.
     */
    private val store get() = SettingsStore(app)
    private val licence get() = LicenseValidator(app)

    @Before
    fun setUp() {
        TestApp.reset()
        StandInServer.start()
        // Both collections are cleared before every test, so assertions such as single() see only
        // this test's requests and backups.
        REQUESTS.clear()
        BACKUPS.clear()
        TestApp.license()
    }

    /** Opens the settings from the main screen's top bar. */
    private fun <T> settings(block: (MainActivity) -> T): T = TestApp.withActivity { activity ->
        waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).contains("Neuer Restant") }
        clickText(activity, "Einstellungen")
        // The test waits until the home text is gone as well, so later clicks cannot hit the home
        // screen.
        waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).contains("Automatisches Backup") && !texts(activity).contains("Neuer Restant") }
        block(activity)
    }

    /** Opens one of the management screens the settings lead to, once the settings have gone. */
    private fun open(activity: MainActivity, button: String, shows: String) {
        clickText(activity, button)
        // "Sprache" belongs to the settings screen, so its absence shows the settings have been
        // left.
        waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).contains(shows) && !texts(activity).contains("Sprache") }
    }

    @Test
    fun statusVersionSupportMailImprintAndLanguage() {
        settings { activity ->
            val until = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(licence.prefs.getLong("valid_until_ms", 0)))
            assertTrue(texts(activity).containsAll(listOf("Deutsch", "Status: Abonnement (Monatlich)", "Kundennummer: K-1",
                "Gültig bis: $until", "Restanten Manager v1.5 (Build 6)")))

            clickText(activity, "Fehler melden")
            // nextStartedActivity takes the most recently started intent. Here it is a chooser
            // wrapping the actual SENDTO intent.
            val chooser = shadowOf(app).nextStartedActivity
            val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SENDTO, chooser.action to mail.action)
            // The mailto URI carries no address. The recipient travels in EXTRA_EMAIL instead.
            assertEquals("mailto:", mail.dataString)
            assertArrayEquals(arrayOf("info@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

            clickText(activity, "Impressum")
            val imprint = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "https://app.example/impressum", imprint.action to imprint.dataString)

            // The menu opens from the current "Deutsch" and "Englisch" is picked. "Französisch"
            // only serves to detect that the menu has closed.
            choose(activity, "Deutsch", "Englisch", "Französisch")
            // Picking a language sets the app-wide locale list, here to the single tag "en".
            assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        }
        // As the system does after setApplicationLocales: the activity runs again under that locale.
        RuntimeEnvironment.setQualifiers("+en")
        TestApp.withActivity { activity ->
            shows(activity, "New leftover")
            clickText(activity, "Settings")
            // The whole settings screen is now in English.
            shows(activity, "Language", "English", "Automatic backup", "Cloud backup", "Report a bug")
            choose(activity, "English", "German", "French")
            // Picking German from the English menu sets the tag back to "de".
            assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        }
        // The resources are switched back to German before settings are opened again.
        RuntimeEnvironment.setQualifiers("+de")
        settings { activity -> shows(activity, "Sprache", "Deutsch", "Cloud-Backup", "Fehler melden") }
        // The app locales are kept statically by AppCompatDelegate, so they are cleared here to
        // keep them out of later tests.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /** Opens the language menu, which shows current, and picks language from it. */
    private fun choose(activity: MainActivity, current: String, language: String, other: String) {
        clickText(activity, current)
        // While the menu is open its popup asks for frame after frame: step the looper task by task.
        val looper = shadowOf(Looper.getMainLooper())
        // At most 200 tasks are run, stopping as soon as the wanted language appears. Steps stay
        // single so the popup's endless frame requests cannot stall the test.
        repeat(200) { if (!texts(activity).contains(language)) looper.runOneTask() }
        clickText(activity, language)
        // The menu has closed once the other language is gone and the chosen one is shown as
        // current.
        waitUntil { !texts(activity).contains(other) && texts(activity).contains(language) }
    }

    @Test
    fun buyingPremiumEndsUnpaidAndUnlocksNothing() = settings { activity ->
        clickText(activity, "Premium kaufen")
        waitUntil { texts(activity).contains("Premium wählen") }
        clickUnlabelled(activity, 0) // the monthly plan (the dialog preselects the yearly one)
        clickText(activity, "Premium kaufen") // the dialog's confirm: the dialog window comes first
        // The checkout cannot be opened, which is reported by this toast.
        waitUntil(describe = { "requests=$REQUESTS" }) { ShadowToast.getTextOfLatestToast() == "Fehler beim Öffnen des Bezahlvorgangs" }
        // Exactly one checkout request was sent, and it names the monthly plan chosen in the
        // dialog.
        assertTrue(REQUESTS.single { it.contains("/api/devices/checkout") }.contains("\"plan\":\"MONTHLY\""))
        // No activity was started, so no payment page opened.
        assertNull(shadowOf(app).nextStartedActivity)
        // The stored subscription and licence status are unchanged by the failed purchase.
        assertEquals("MONTHLY", licence.prefs.getString("subscription_model", null))
        assertEquals(LicenseStatus.VALID, licence.getLicenseStatus())
    }

    /** Asks for the cloud restore and confirms it in the dialog. */
    private fun restore(activity: MainActivity) {
        clickText(activity, "Wiederherstellen")
        waitUntil { texts(activity).contains("Cloud-Backup wiederherstellen?") }
        clickText(activity, "Wiederherstellen") // the dialog's confirm
    }

    @Test
    fun cloudBackupAndRestoreBringTheLeftoversBack() {
        val dao = RestantDatabase.getInstance(app).restantDao()
        // A leftover with category Rind, plus a stored mapping, so the backup carries both table
        // rows and settings.
        runBlocking { dao.insert(Restant("r-1", "Gulasch", "Kg", 2.0, "TK", 1L, 2L, listOf("A"), listOf("1"), "{}", null, "Rind")) }
        store.saveCategoryMapping("gulasch", CategoryAssignment("Rind", "\uD83E\uDD69"))
        settings { activity ->
            // Nothing on the server yet: the restore fails and leaves the local data alone.
            restore(activity)
            // With no backup for this device, the restore fails and the local leftover stays.
            waitUntil { texts(activity).contains("Wiederherstellung fehlgeschlagen") }
            assertEquals(listOf("Gulasch"), runBlocking { dao.getAllSync() }.map { it.name })

            clickText(activity, "Jetzt sichern")
            waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).contains("Backup erfolgreich gespeichert") }
            // BACKUPS maps the device UUID to the uploaded JSON text.
            assertTrue(BACKUPS[licence.getDeviceUuid()]!!.contains("Gulasch"))

            // A backup that lacks a later section fails before any local data is replaced.
            val whole = BACKUPS[licence.getDeviceUuid()]!!
            // The "additives" key is removed from the stored backup, leaving the other sections in
            // place.
            BACKUPS[licence.getDeviceUuid()] = JSONObject(whole).apply { remove("additives") }.toString()
            // A second local leftover makes any partial replacement visible.
            runBlocking { dao.insert(Restant("r-2", "Linsen", "Kg", 1.0, "KH", 1L, 2L, emptyList(), emptyList(), "{}", null, "Vegan")) }
            restore(activity)
            waitUntil { texts(activity).contains("Wiederherstellung fehlgeschlagen") }
            // Both leftovers remain, so the broken backup replaced no local data.
            assertEquals(setOf("Gulasch", "Linsen"), runBlocking { dao.getAllSync() }.map { it.name }.toSet())
            // The full backup is put back for the final restore.
            BACKUPS[licence.getDeviceUuid()] = whole

            // The local table and prefs are emptied, so anything that comes back must come from
            // the backup.
            runBlocking { dao.deleteAll() }
            store.prefs.edit().clear().commit()
            restore(activity)
            waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).contains("Wiederherstellung erfolgreich") }
            assertEquals(listOf("Gulasch"), runBlocking { dao.getAllSync() }.map { it.name })
            // The category mapping is restored along with the leftovers.
            assertEquals(CategoryAssignment("Rind", "\uD83E\uDD69"), store.getCategoryMappings()["gulasch"])
        }
    }

    /** WorkManager as the manifest's InitializationProvider starts it on a device (Robolectric runs no providers). */
    private fun <T> withWorkManager(block: () -> T): T {
        // WorkManager.initialize throws if an instance already exists. Clearing the delegate, and
        // the static default instance by reflection, lets each use initialize it again.
        fun clear() {
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        }
        clear()
        // The default configuration, as the provider would apply it on a device.
        WorkManager.initialize(app, Configuration.Builder().build())
        try {
            return block()
        } finally {
            // The finally block clears the instance even when a test fails, so the next test
            // starts without one.
            clear()
        }
    }

    @Test
    fun automaticBackupIsScheduledRunsAndIsCancelled() = withWorkManager {
        settings { activity ->
            val work = WorkManager.getInstance(app)
            // The state of the single unique work under WORK_NAME, or null when none is queued.
            fun state() = work.getWorkInfosForUniqueWork(CloudBackupWorker.WORK_NAME).get().singleOrNull()?.state
            // The switch is the first unlabelled control on the settings screen.
            clickUnlabelled(activity, 0) // the switch
            waitUntil { texts(activity).contains("Noch kein automatisches Backup") }
            // The daily work has no constraints, so its first run comes at once: it uploads, notes the time and waits for the next day.
            waitUntil(timeoutMs = 30_000, describe = { "state=" + state() }) {
                // The timestamp is set after the upload. ENQUEUED again means the periodic work is
                // waiting for its next run.
                store.prefs.getLong("last_auto_backup_ts", 0L) > 0L && state() == WorkInfo.State.ENQUEUED
            }
            // The run uploaded a backup for this device.
            assertTrue(BACKUPS.containsKey(licence.getDeviceUuid()))

            clickUnlabelled(activity, 0)
            // Switching off cancels the unique work.
            waitUntil { state() == WorkInfo.State.CANCELLED }
            val last = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(store.prefs.getLong("last_auto_backup_ts", 0L)))
            // The screen shows the recorded timestamp as day.month.year hours:minutes.
            assertTrue(texts(activity).contains("Letztes Backup: $last"))
        }
    }

    @Test
    fun allergenNamesAreSavedReadBackAndReset() = settings { activity ->
        open(activity, "Allergene & Zusatzstoffe", "Standard wiederherstellen")
        // Field 0 is the first allergen's name.
        typeInto(activity, 0, "Weizen")
        clickText(activity, "Speichern")
        // Saving shows the toast and returns to the settings screen.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Gespeichert" && texts(activity).contains("Sprache") }
        // The text typed is stored as the first allergen's customName.
        assertEquals("Weizen", store.getAllergens().first().customName)

        open(activity, "Allergene & Zusatzstoffe", "Weizen")
        clickText(activity, "Standard wiederherstellen")
        waitUntil { texts(activity).contains("Glutenhaltiges Getreide") && !texts(activity).contains("Weizen") }
        // The reset clears the custom name back to null, so the default name shows.
        assertNull(store.getAllergens().first().customName)

        // The stored names are the defaults now, and a reset still discards what was typed.
        typeInto(activity, 0, "Roggen")
        // The test waits until the typed text shows, so the reset below has something to discard.
        waitUntil { texts(activity).contains("Roggen") }
        clickText(activity, "Standard wiederherstellen")
        waitUntil { texts(activity).contains("Glutenhaltiges Getreide") && !texts(activity).contains("Roggen") }
    }

    @Test
    fun categoryMappingsAreChangedAndDeleted() {
        // The mapping is stored under the lowercase key and listed on the screen as "Gulasch".
        store.saveCategoryMapping("gulasch", CategoryAssignment("Rind", "\uD83E\uDD69"))
        settings { activity ->
            open(activity, "Kategorien verwalten", "Gulasch")
            assertTrue(texts(activity).contains("Rind"))
            clickUnlabelled(activity, 1) // edit (0 is the back arrow)
            // The picker lists each category as an emoji, two spaces, then the name.
            waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).contains("\uD83D\uDC1F  Fisch & Meer") }
            clickText(activity, "\uD83D\uDC1F  Fisch & Meer")
            waitUntil { texts(activity).contains("Fisch & Meer") }
            // The choice is stored with the name and emoji kept separately.
            assertEquals(CategoryAssignment("Fisch & Meer", "\uD83D\uDC1F"), store.getCategoryMappings()["gulasch"])

            clickUnlabelled(activity, 2) // delete
            waitUntil { texts(activity).contains("Noch keine Zuordnungen") }
            // Deleting removes the stored mapping as well, not only its row on the screen.
            assertTrue(store.getCategoryMappings().isEmpty())
        }
    }
}
