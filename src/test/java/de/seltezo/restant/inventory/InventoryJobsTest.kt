/*
 * Drives the Bestand tab of MainActivity under Robolectric against a database seeded with three
 * leftovers. There are two Gulasch in Rind, one TK with five days left and one KH with one day,
 * and an expired KH Linsensuppe. Each test goes through inventory(), which opens the tab and waits
 * for the list, then clicks, types and waits on Compose semantics nodes. Results are checked both
 * on screen and through the DAOs, and the last test also reads the shared report through its
 * content URI and waits for a mailed copy in BackupServerStandIn's mail directory.
 */
package de.seltezo.restant.inventory

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.seltezo.restant.ComposeTestSupport.clickText
import de.seltezo.restant.ComposeTestSupport.nodes
import de.seltezo.restant.ComposeTestSupport.shows
import de.seltezo.restant.ComposeTestSupport.texts
import de.seltezo.restant.ComposeTestSupport.typeInto
import de.seltezo.restant.ComposeTestSupport.waitUntil
import de.seltezo.restant.MainActivity
import de.seltezo.restant.TestApp
import de.seltezo.restant.data.Restant
import de.seltezo.restant.data.RestantDatabase
import de.seltezo.restant.stubs.BackupServerStandIn
import de.seltezo.restant.stubs.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The inventory jobs I1–I4, driven through the "Bestand" tab behind a stored licence. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w400dp-h1000dp")
class InventoryJobsTest {
    private val day = 86_400_000L
    /**
     * Read once per test instance; the seeded dates and every expiry check measure from this
     * value.
     */
    private val now = System.currentTimeMillis()
    /**
     * A getter, so each use asks RestantDatabase.getInstance again after TestApp.reset() instead
     * of keeping an earlier instance.
     */
    private val db get() = RestantDatabase.getInstance(TestApp.app)

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.license()
        runBlocking {
            db.restantDao().insert(restant("r1", "Gulasch", "TK", "Rind", 5 * day))
            db.restantDao().insert(restant("r2", "Gulasch", "KH", "Rind", day))
            db.restantDao().insert(restant("r3", "Linsensuppe", "KH", "Suppen & Fonds", -day))
        }
    }

    /**
     * Every seeded item is 2.0 Kg, made two days ago, with a JSON payload holding its own id.
     * expiresIn is relative to now and may be negative.
     */
    private fun restant(id: String, name: String, lagerort: String, category: String, expiresIn: Long) =
        Restant(id, name, "Kg", 2.0, lagerort, now - 2 * day, now + expiresIn, emptyList(), emptyList(), "{\"etwLottoId\":\"$id\"}", null, category)

    /**
     * Waits for the tab bar, switches to Bestand and waits until the seeded Gulasch is listed, so
     * each block starts on a loaded list.
     */
    private fun inventory(block: (MainActivity) -> Unit) = TestApp.withActivity { activity ->
        waitUntil { texts(activity).contains("Bestand") }
        clickText(activity, "Bestand")
        waitUntil(describe = { texts(activity).toString() }) { texts(activity).contains("Gulasch") }
        block(activity)
    }

    @Test
    fun i1ListIsGroupedWithShelfBarsAndFilters() = inventory { activity ->
        val texts = texts(activity)
        // The Rind header must come before the Suppen & Fonds header; a missing header gives -1
        // and fails the range check.
        assertTrue(texts.indexOf("\uD83E\uDD69 Rind") in 0 until texts.indexOf("\uD83C\uDF72 Suppen & Fonds"))
        // The Gulasch group sums its two items: 2 × 2.0 Kg shows as 4,0 Kg with a decimal comma.
        assertTrue(texts.toString(), texts.contains("2× · 4,0 Kg"))
        clickText(activity, "Gulasch")
        // Opening the group shows one shelf-life bar per item, two for Gulasch.
        waitUntil { nodes(activity).count { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null } == 2 }

        // The search ignores case: SUPPE finds Linsensuppe and hides Gulasch.
        typeInto(activity, 0, "SUPPE")
        waitUntil { "Linsensuppe" in texts(activity) && "Gulasch" !in texts(activity) }
        typeInto(activity, 0, "")
        clickText(activity, "TK")
        // TK leaves only r1, the single frozen Gulasch, so the group reads 1× · 2,0 Kg.
        waitUntil { "1× · 2,0 Kg" in texts(activity) && "Linsensuppe" !in texts(activity) }
        // Alle clears the storage filter first. With TK still set, Abgelaufen would show nothing,
        // since r3 is stored as KH.
        clickText(activity, "Alle")
        clickText(activity, "Abgelaufen")
        waitUntil { "Linsensuppe" in texts(activity) && "Gulasch" !in texts(activity) }
    }

    @Test
    fun i2QuantityAndCategoryChange() = inventory { activity ->
        clickText(activity, "Linsensuppe")
        shows(activity, "Kategorie ändern")
        clickText(activity, "Menge ändern")
        shows(activity, "Speichern")
        val slider = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        // Moves the slider to 0.5; the test then saves and waits for r3's menge in the database to
        // read 0.5.
        slider.config[SemanticsActions.SetProgress].action!!(0.5f)
        clickText(activity, "Speichern")
        waitUntil { runBlocking { db.restantDao().getAllSync() }.first { it.id == "r3" }.menge == 0.5 }

        clickText(activity, "Kategorie ändern")
        // The picker's entry has two spaces after its symbol and the list header only one, so the
        // two texts tell picker and list apart.
        shows(activity, "\uD83C\uDF5D  Pasta & Reis")
        clickText(activity, "\uD83C\uDF5D  Pasta & Reis")
        waitUntil { runBlocking { db.restantDao().getAllSync() }.first { it.id == "r3" }.category == "Pasta & Reis" }
        shows(activity, "\uD83C\uDF5D Pasta & Reis")
    }

    @Test
    fun i3RemoveSelectedWithReasonIsLogged() = inventory { activity ->
        clickText(activity, "Gulasch")
        // The expanded group shows one checkbox per Gulasch item; clicking both selects r1 and r2.
        waitUntil { nodes(activity).count { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } == 2 }
        nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .forEach { it.config[SemanticsActions.OnClick].action!!() }
        shows(activity, "Auswahl entfernen")
        clickText(activity, "Auswahl entfernen")
        shows(activity, "\uD83D\uDDD1 Waste", "2 × ")
        // The dialog's title: the count, then the action's name beside it on the same line.
        fun at(text: String) = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        val count = at("2 × ").single().boundsInRoot
        assertTrue(at("Auswahl entfernen").any { it.boundsInRoot.top == count.top && it.boundsInRoot.left >= count.right })
        clickText(activity, "\uD83D\uDDD1 Waste")
        waitUntil { runBlocking { db.restantDao().getAllSync() }.map { it.id } == listOf("r3") }
        // Removed items keep the name and category they had, with WASTE as their stored reason.
        val removed = runBlocking { db.removedItemDao().getAllSync() }
        assertEquals(setOf("r1", "r2"), removed.map { it.id }.toSet())
        assertTrue(removed.all { it.removalReason == "WASTE" && it.name == "Gulasch" && it.category == "Rind" })
        waitUntil { "Gulasch" !in texts(activity) && "Bericht teilen" in texts(activity) }
    }

    @Test
    fun i4ShareAndMailTheReport() = inventory { activity ->
        clickText(activity, "Bericht teilen")
        lateinit var chooser: Intent
        // The first started activity is the share chooser; its EXTRA_INTENT holds the ACTION_SEND
        // with the report as a stream.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("de.seltezo.restant.fileprovider", uri.authority)
        assertTrue(uri.path!!.startsWith("/exports/"))
        // Reads the exported HTML back through the content resolver, the same route a receiving
        // app would take.
        val html = activity.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) }
        assertTrue(html.contains("Linsensuppe"))

        StandInServer.start()
        // now in the address makes the mail file name unique to this run, so a file left from an
        // earlier run cannot satisfy the wait.
        val recipient = "kueche-$now@example.org"
        clickText(activity, "Bericht per E-Mail")
        shows(activity, "E-Mail")
        typeInto(activity, 0, recipient) // the dialog's field comes first
        clickText(activity, "Bestätigen")
        // Mailing goes through StandInServer, hence the 30-second wait for the file named after
        // the recipient.
        waitUntil(timeoutMs = 30_000) { BackupServerStandIn.mailDir().listFiles().orEmpty().any { it.name.endsWith("$recipient.html") } }
        val mail = BackupServerStandIn.mailDir().listFiles()!!.first { it.name.endsWith("$recipient.html") }.readText()
        assertTrue(mail.contains("Gulasch") && mail.contains("Linsensuppe"))
        shows(activity, "Bericht an $recipient gesendet")
    }
}
