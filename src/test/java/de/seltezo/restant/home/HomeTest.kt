package de.seltezo.restant.home

import de.seltezo.restant.ComposeTestSupport.clickText
import de.seltezo.restant.ComposeTestSupport.texts
import de.seltezo.restant.ComposeTestSupport.typeInto
import de.seltezo.restant.ComposeTestSupport.waitUntil
import de.seltezo.restant.MainActivity
import de.seltezo.restant.TestApp
import de.seltezo.restant.data.FoodItem
import de.seltezo.restant.data.RestantDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import de.seltezo.restant.ComposeTestSupport.nodes
import org.junit.Assert.assertTrue
import unnamed.LabelConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val db get() = RestantDatabase.getInstance(TestApp.app)

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.license()
    }

    /** Waits for text to show, then clicks it. */
    private fun tap(a: MainActivity, text: String) {
        waitUntil(describe = { "'$text' not in " + texts(a) }) { text in texts(a) }
        clickText(a, text)
    }

    private fun home(block: (MainActivity) -> Unit) = TestApp.withActivity { a ->
        waitUntil(describe = { "texts=" + texts(a) }) { "Neuer Restant" in texts(a) }
        block(a)
    }

    @Test
    fun h1SuggestsLearnedAndBundledFoodsAndForgetsALearnedOne() {
        runBlocking { db.foodItemDao().insert(FoodItem("Gulaschsuppe", usageCount = 3)) }
        home { a ->
            typeInto(a, 0, "gul")
            waitUntil(describe = { "texts=" + texts(a) }) { texts(a).containsAll(listOf("Gulaschsuppe", "×3", "Gulasch vom Rind")) }
            tap(a, "✕")
            tap(a, "Vergessen")
            waitUntil(describe = { "texts=" + texts(a) }) { "Gulaschsuppe" !in texts(a) && "Gulasch vom Rind" in texts(a) }
            assertNull(runBlocking { db.foodItemDao().getByName("Gulaschsuppe") })
        }
    }

    @Test
    fun h2FormDescribesTheNewLeftover() = home { a ->
        typeInto(a, 0, "Rinderbrühe")
        tap(a, "KH")
        tap(a, "L")
        typeInto(a, 1, "2,5")
        tap(a, "📦 Sonstiges")
        tap(a, "🍲  Suppen & Fonds")
        tap(a, "A")
        tap(a, "I")
        tap(a, "3")
        // The date picker shows the expiry's month: pick a neighbouring day there.
        val day = Calendar.getInstance().apply {
            timeInMillis = a.viewModel.expiryDate.value
            add(Calendar.DAY_OF_MONTH, if (get(Calendar.DAY_OF_MONTH) > 1) -1 else 1)
        }
        tap(a, "Ablaufdatum ändern")
        tap(a, SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US).format(day.time))
        tap(a, "OK")
        val shown = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(day.time)
        waitUntil(describe = { "texts=" + texts(a) }) { shown in texts(a) }

        val restant = a.viewModel.buildRestant()
        assertEquals(listOf("Rinderbrühe", "KH", "L", "Suppen & Fonds", shown), with(restant) {
            listOf(name, lagerort, einheit, category, SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(Date(ablaufdatum)))
        })
        assertEquals(2.5, restant.menge, 0.0)
        assertEquals(listOf("A", "I"), restant.allergene)
        assertEquals(listOf("3"), restant.zusatzstoffe)
    }

    @Test
    fun h3LabelSizeIsSavedAndReadBack() {
        home { a ->
            tap(a, "50×30")
            waitUntil { a.viewModel.labelConfig.value == LabelConfig(50, 30) }
            val width = nodes(a).first { SemanticsActions.SetProgress in it.config }
            assertTrue(width.config[SemanticsActions.SetProgress].action!!(75f))
            typeInto(a, 3, "150")
            waitUntil { "150" in texts(a) }
            val height = nodes(a).filter { SemanticsActions.OnImeAction in it.config }[3]
            assertTrue(height.config[SemanticsActions.OnImeAction].action!!())
            tap(a, "+")
            waitUntil(describe = { "texts=" + texts(a) }) { "2× Etikett" in texts(a) }
        }
        home { a ->
            assertEquals(LabelConfig(75, 100, copies = 2), a.viewModel.labelConfig.value)
            assertTrue(texts(a).containsAll(listOf("75", "100", "2× Etikett")))
        }
    }
}
