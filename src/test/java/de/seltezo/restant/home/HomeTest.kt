package de.seltezo.restant.home

import de.seltezo.restant.ComposeTestSupport.clickText
import de.seltezo.restant.ComposeTestSupport.texts
import de.seltezo.restant.ComposeTestSupport.typeInto
import de.seltezo.restant.ComposeTestSupport.waitUntil
import de.seltezo.restant.MainActivity
import de.seltezo.restant.TestApp
import de.seltezo.restant.data.FoodItem
import de.seltezo.restant.data.RestantDatabase
import kotlinx.coroutines.runBlocking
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
}
