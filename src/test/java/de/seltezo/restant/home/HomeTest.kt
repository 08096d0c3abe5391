/*
 * Drives the home screen of MainActivity through ComposeTestSupport, with a licence stored before
 * each test so the main route opens. Each test acts by tapping or typing, waits for the screen to
 * show the result, and then checks the view model, the database or the bytes PrinterStandIn
 * received. The screen changes only as waitUntil advances the main looper, so nearly every action
 * is followed by a wait. Covered are name suggestions, the new-leftover form, label size, printer
 * choice, printing and reprinting, and the popup of today's matching meals.
 */
package de.seltezo.restant.home

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import de.seltezo.restant.ComposeTestSupport.clickText
import de.seltezo.restant.ComposeTestSupport.nodes
import de.seltezo.restant.ComposeTestSupport.texts
import de.seltezo.restant.ComposeTestSupport.typeInto
import de.seltezo.restant.ComposeTestSupport.waitUntil
import de.seltezo.restant.MainActivity
import de.seltezo.restant.TestApp
import de.seltezo.restant.data.FoodItem
import de.seltezo.restant.data.MealPlanEntry
import de.seltezo.restant.data.Restant
import de.seltezo.restant.data.RestantDatabase
import de.seltezo.restant.stubs.PrinterStandIn
import de.seltezo.restant.ui.RestantViewModel
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import unnamed.LabelConfig

/**
 * The PrinterStandIn shadow applies to every test here; printed reads back what it received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrinterStandIn::class])
class HomeTest {
    /**
     * A getter, so it always reaches the database opened after the latest reset.
     */
    private val db get() = RestantDatabase.getInstance(TestApp.app)

    @Before
    fun setUp() {
        TestApp.reset()
        // After reset, which clears the preferences, so the licence survives into the test.
        TestApp.license()
    }

    /** Waits for text to show, then clicks it. */
    private fun tap(a: MainActivity, text: String) {
        // clickText fails at once if the text is missing, and many targets appear only after a
        // recomposition, so the wait comes first.
        waitUntil(describe = { "'$text' not in " + texts(a) }) { text in texts(a) }
        clickText(a, text)
    }

    /**
     * Every home test starts only once "Neuer Restant", the main route's marker, is on screen.
     */
    private fun home(block: (MainActivity) -> Unit) = TestApp.withActivity { a ->
        waitUntil(describe = { "texts=" + texts(a) }) { "Neuer Restant" in texts(a) }
        block(a)
    }

    @Test
    fun h1SuggestsLearnedAndBundledFoodsAndForgetsALearnedOne() {
        // Inserted before the activity launches, so the learned entry is there for the first
        // search.
        runBlocking { db.foodItemDao().insert(FoodItem("Gulaschsuppe", usageCount = 3, allergene = listOf("G"))) }
        home { a ->
            typeInto(a, 0, "gul")
            // Lowercase "gul" finds both the learned Gulaschsuppe, shown with its count ×3, and
            // "Gulasch vom Rind", which is not in the database.
            waitUntil(describe = { "texts=" + texts(a) }) { texts(a).containsAll(listOf("Gulaschsuppe", "×3", "Gulasch vom Rind")) }
            tap(a, "Gulaschsuppe")
            // Choosing a suggestion closes the list, which takes its "×3" off the screen.
            waitUntil { "×3" !in texts(a) }
            // The learned item's allergen G is taken into the selection along with its name.
            assertEquals("Gulaschsuppe" to setOf("G"), a.viewModel.uiState.value.currentFoodName to a.viewModel.selectedAllergens.value)

            typeInto(a, 0, "gul")
            // The first clickable "✕" in tree order is the one tapped; "Vergessen" then confirms.
            tap(a, "✕")
            tap(a, "Vergessen")
            // The learned entry leaves the list while the one not stored in the database stays.
            waitUntil(describe = { "texts=" + texts(a) }) { "Gulaschsuppe" !in texts(a) && "Gulasch vom Rind" in texts(a) }
            assertNull(runBlocking { db.foodItemDao().getByName("Gulaschsuppe") })
        }
    }

    @Test
    fun h2FormDescribesTheNewLeftover() = home { a ->
        typeInto(a, 0, "Rinderbrühe")
        // The storage place KH and unit L tapped here are checked as lagerort and einheit below.
        tap(a, "KH")
        tap(a, "L")
        // The quantity typed key by key into the emptied field: each key adds to what it shows
        // once a frame has passed (the field may rewrite the text it was given).
        typeInto(a, 1, "")
        listOf("2", ",", "5").forEach { key ->
            waitUntil { true }
            // SetText replaces the whole content, so each key is appended to the field's current
            // text. Typing 2, then a comma, then 5 ends at "2,5".
            typeInto(a, 1, nodes(a).filter { SemanticsActions.SetText in it.config }[1].config[SemanticsProperties.EditableText].text + key)
        }
        tap(a, "📦 Sonstiges")
        // The category is picked from the opened list; it is stored without the emoji and spacing
        // shown on the button.
        tap(a, "🍲  Suppen & Fonds")
        tap(a, "A")
        tap(a, "I")
        tap(a, "3")
        // The date picker shows the expiry's month: pick a neighbouring day there.
        val day = Calendar.getInstance().apply {
            timeInMillis = a.viewModel.expiryDate.value
            // Steps to the previous day unless the expiry falls on the 1st, in which case it takes
            // the next, so the day stays in the month the picker opens on. For example, the 15th
            // gives the 14th and the 1st gives the 2nd.
            add(Calendar.DAY_OF_MONTH, if (get(Calendar.DAY_OF_MONTH) > 1) -1 else 1)
        }
        tap(a, "Ablaufdatum ändern")
        // The day is tapped by its long German label (weekday, day, month name, year), matched
        // against the texts and descriptions of the picker's day cells.
        tap(a, SimpleDateFormat("EEEE, d. MMMM yyyy", Locale.GERMANY).format(day.time))
        tap(a, "OK")
        val shown = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(day.time)
        // The form shows the chosen date as dd.MM.yyyy once the picker has closed.
        waitUntil(describe = { "texts=" + texts(a) }) { shown in texts(a) }

        val restant = a.viewModel.buildRestant()
        assertEquals(listOf("Rinderbrühe", "KH", "L", "Suppen & Fonds", shown), with(restant) {
            listOf(name, lagerort, einheit, category, SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(Date(ablaufdatum)))
        })
        // Typing "2,5" gives exactly 2.5: the comma is read as the decimal separator.
        assertEquals(2.5, restant.menge, 0.0)
        // The QR JSON holds "menge":2.5 with a dot while the screen shows 2,5; the QR data is the
        // failure message.
        assertTrue(restant.qrCodeData, "\"menge\":2.5," in restant.qrCodeData && "2,5" in texts(a))
        assertEquals(listOf("A", "I"), restant.allergene)
        assertEquals(listOf("3"), restant.zusatzstoffe)
        // Stored as entered, not as the Float's nearest Double (2.4000000953674316).
        typeInto(a, 1, "2,4")
        // Waits rather than asserting at once, because the view model takes the new text only
        // after frames pass.
        waitUntil { a.viewModel.buildRestant().menge == 2.4 }
    }

    @Test
    fun h3LabelSizeIsSavedAndReadBack() {
        home { a ->
            tap(a, "+")
            // Each "+" adds one copy: 1 becomes 2, then 3.
            waitUntil { "2× Etikett" in texts(a) }
            tap(a, "+")
            waitUntil { "3× Etikett" in texts(a) }
            // The 50×30 preset sets width and height and leaves the copies at 3.
            tap(a, "50×30")
            waitUntil { a.viewModel.labelConfig.value == LabelConfig(50, 30, copies = 3) }
            // The first node that can take a progress value is the width slider; 75 becomes the
            // width checked below.
            val width = nodes(a).first { SemanticsActions.SetProgress in it.config }
            assertTrue(width.config[SemanticsActions.SetProgress].action!!(75f))
            // Field 3 is the height field; the typed 150 shows at once.
            typeInto(a, 3, "150")
            waitUntil { "150" in texts(a) }
            val height = nodes(a).filter { SemanticsActions.OnImeAction in it.config }[3]
            // The IME action on the fourth node that has one commits the height. The expected
            // config has 100, so the typed 150 ends up stored as 100.
            assertTrue(height.config[SemanticsActions.OnImeAction].action!!())
            waitUntil { a.viewModel.labelConfig.value == LabelConfig(75, 100, copies = 3) }
        }
        // A new activity without reset, so 75, 100 and 3 copies are read back from what was saved.
        home { a ->
            assertEquals(LabelConfig(75, 100, copies = 3), a.viewModel.labelConfig.value)
            assertTrue(texts(a).containsAll(listOf("75", "100", "3× Etikett")))
        }
    }

    /**
     * Grants Bluetooth access and pairs PrinterStandIn, then adds a second device named
     * "Bondrucker". setBondedDevices replaces the bonded set with these two, in this order.
     */
    private fun pairPrinters() {
        shadowOf(TestApp.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val printer = PrinterStandIn.pair(TestApp.app)
        val adapter = (TestApp.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val other = adapter.getRemoteDevice("66:55:44:33:22:11")
        Shadow.extract<ShadowBluetoothDevice>(other).setName("Bondrucker")
        Shadow.extract<ShadowBluetoothAdapter>(adapter).setBondedDevices(linkedSetOf(other, printer))
    }

    @Test
    fun h4APairedPrinterIsListedAndChosen() {
        pairPrinters()
        home { a ->
            // Frames only as the test's clock moves: the menu's popup polls its position every
            // frame, and Robolectric's own vsync would then never let idleFor return.
            ShadowChoreographer.setPaused(true)
            // The frame delay matches waitUntil's 16 ms step, so one frame runs per step.
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            tap(a, "Drucker wählen")
            tap(a, PrinterStandIn.NAME)
            // Once the choice is made, the menu closes: the other printer's name disappears and
            // the chosen one stays shown.
            waitUntil { PrinterStandIn.NAME in texts(a) && "Bondrucker" !in texts(a) }
            assertEquals(PrinterStandIn.ADDRESS, a.viewModel.uiState.value.selectedPrinter?.address)
        }
    }

    /**
     * Decodes every byte received since pairing, so later checks count or split the accumulated
     * output.
     */
    private fun printed() = String(PrinterStandIn.received(), Charsets.UTF_8)

    @Test
    fun h5PreviewPrintSaveLearnAndReprint() {
        shadowOf(TestApp.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        PrinterStandIn.pair(TestApp.app)
        home { a ->
            typeInto(a, 0, "Gulasch")
            // Additives are tapped as 11 and then 2, yet the label is expected to read "2, 11", in
            // numeric order.
            tap(a, "A")
            tap(a, "11")
            tap(a, "2")
            tap(a, "Drucken")
            // The first "Drucken" opens the preview, which shows the default 60 × 40 mm size.
            waitUntil { "Druckvorschau" in texts(a) }
            assertTrue("Etikett: 60 × 40 mm" in texts(a))
            // This second "Drucken" hits the preview dialog's button, because nodeWith searches
            // the topmost window first.
            tap(a, "Drucken")
            waitUntil(describe = { printed() }) { printed().endsWith("PRINT 1,1\r\n") && a.viewModel.uiState.value.lastCreated != null }
            val restant = a.viewModel.uiState.value.lastCreated!!
            assertTrue(printed(), printed().startsWith("SIZE 60 mm,40 mm\r\n") && "2, 11" in printed())
            // Every quote of the QR JSON is sent as \["], so {"a":1} appears as {\["]a\["]:1}.
            assertTrue(printed(), restant.qrCodeData.replace("\"", "\\[\"]") in printed())
            assertEquals("Etikett gedruckt", ShadowToast.getTextOfLatestToast())
            runBlocking {
                // Printing also saved the restant and learned Gulasch with allergen A.
                assertEquals(listOf(restant), db.restantDao().getAllSync())
                assertEquals(listOf("A"), db.foodItemDao().getByName("Gulasch")!!.allergene)
            }

            tap(a, "Bestand")
            tap(a, "Gulasch")
            tap(a, "🏷")
            // Splitting on "PRINT 1,1" gives 3 parts once two labels have been printed.
            waitUntil(describe = { ShadowToast.getTextOfLatestToast() + texts(a) }) { printed().split("PRINT 1,1").size == 3 }
            // A reprint also stores a copy, so a second row appears.
            waitUntil { runBlocking { db.restantDao().getAllSync() }.size == 2 }
            val copy = runBlocking { db.restantDao().getAllSync() }.single { it.id != restant.id }
            // The copy equals the original except for its new id, which also replaces the old id
            // inside the QR data.
            assertEquals(restant.copy(id = copy.id, qrCodeData = restant.qrCodeData.replace(restant.id, copy.id)), copy)
            // Only text after the first print is searched, so this finds the second label's QR
            // data.
            assertTrue(printed(), printed().substringAfter("PRINT 1,1").contains(copy.qrCodeData.replace("\"", "\\[\"]")))
        }
    }

    @Test
    fun h6TodaysMatchingMealsShowInThePopup() {
        // Noon keeps the entries inside today whichever way the day bounds are taken.
        val noon = RestantViewModel.startOfToday() + 12 * 3_600_000L
        runBlocking {
            db.restantDao().insert(Restant("r1", "Gulasch", "Kg", 2.0, "KH", noon, noon, emptyList(), emptyList(), "{}", null, "Rind"))
            // Only the first entry is today's and mentions the restant; the salad has no match,
            // and the soup falls on tomorrow.
            db.mealPlanDao().insertAll(listOf(
                MealPlanEntry(date = noon, category = "Hauptgang 1", mealName = "Gulasch mit Knödeln"),
                MealPlanEntry(date = noon, category = "Salat", mealName = "Gurkensalat"),
                MealPlanEntry(date = noon + 86_400_000L, category = "Vorspeise", mealName = "Gulaschsuppe")
            ))
        }
        home { a ->
            waitUntil(describe = { "texts=" + texts(a) }) { "Passende Restanten" in texts(a) }
            // The popup's lines have the form "meal: restant", so ": " picks them out of the
            // screen's texts.
            val lines = texts(a).filter { ": " in it }
            // Exactly one line: today's meal that contains the restant's name, followed by that
            // name.
            assertEquals(listOf("Gulasch mit Knödeln: Gulasch"), lines)
            tap(a, "OK")
            // OK closes the popup, and its title leaves the screen.
            waitUntil { "Passende Restanten" !in texts(a) }
        }
    }
}
