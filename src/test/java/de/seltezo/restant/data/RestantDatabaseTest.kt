/*
 * Runs the Room DAOs of RestantDatabase under Robolectric against a singleton that TestApp.reset
 * has just dropped, so each test starts with an empty database. One test covers restant ordering,
 * targeted updates and deletes; one covers food item usage counting and prefix search; one covers
 * meal plan date bounds and a RemovedItem round trip.
 */
package de.seltezo.restant.data

import de.seltezo.restant.TestApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RemovedItem

@RunWith(RobolectricTestRunner::class)
class RestantDatabaseTest {
    private lateinit var db: RestantDatabase

    @Before
    fun setUp() {
        TestApp.reset()
        db = RestantDatabase.getInstance(TestApp.app)
    }

    /**
     * Only id, name, expiry and reason vary; everything else is fixed, and the QR JSON embeds the
     * id. For example, restant("a", "Suppe", 2_000L) carries {"etwLottoId":"a"}.
     */
    private fun restant(id: String, name: String, ablauf: Long, reason: String? = null) =
        Restant(id, name, "Kg", 1.5, "TK", 1_000L, ablauf, listOf("A", "C"), listOf("1"), "{\"etwLottoId\":\"$id\"}", reason, "Rind")

    @Test
    fun restantsRoundTripWithTheirRules() = runBlocking {
        val dao = db.restantDao()
        dao.insert(restant("b", "Gulasch", 3_000L))
        dao.insert(restant("a", "Suppe", 2_000L))
        dao.insert(restant("c", "Reis", 4_000L))
        // Inserted as b, a, c but expected as a, b, c, which is ascending both in expiry (2000,
        // 3000, 4000) and in id.
        assertEquals(listOf("a", "b", "c"), dao.getAll().first().map { it.id })
        // Data-class equality, so the lists, the null reason and every other field must come back
        // exactly as stored.
        assertEquals(restant("a", "Suppe", 2_000L), dao.getAllSync().first())
        // Compared as a set, so any order of names passes.
        assertEquals(setOf("Gulasch", "Suppe", "Reis"), dao.getAllNames().first().toSet())

        // Applies to exactly the given ids: c, left out, keeps its null reason.
        dao.setRemovalReason(setOf("a", "b"), "WASTE")
        // Only b changes; a keeps the 1.5 the builder gave every restant.
        dao.updateMenge("b", 0.25)
        // An ampersand in a category is stored verbatim, and b keeps the builder's "Rind".
        dao.updateCategory("c", "Pasta & Reis")
        val byId = dao.getAllSync().associateBy { it.id }
        assertEquals("WASTE", byId["a"]!!.removalReason)
        assertNull(byId["c"]!!.removalReason)
        assertEquals(0.25, byId["b"]!!.menge, 0.0)
        assertEquals(1.5, byId["a"]!!.menge, 0.0)
        assertEquals("Pasta & Reis", byId["c"]!!.category)
        assertEquals("Rind", byId["b"]!!.category)

        // The return value is the number of rows deleted: 1 the first time and 0 for an id that is
        // already gone, with no exception.
        assertEquals(1, dao.deleteById("a"))
        assertEquals(0, dao.deleteById("a"))
        dao.deleteByIds(setOf("b"))
        assertEquals(listOf("c"), dao.getAllSync().map { it.id })
        dao.deleteAll()
        // An empty table reads back as an empty list.
        assertEquals(emptyList<Restant>(), dao.getAllSync())
    }

    @Test
    fun foodItemsCountUsageAndFindByPrefix() = runBlocking {
        val dao = db.foodItemDao()
        // Created without a usageCount, and expected to read 2 after one incrementUsage below.
        dao.insert(FoodItem("Gulasch", allergene = listOf("A")))
        dao.insert(FoodItem("Gulaschsuppe", usageCount = 3))
        dao.insert(FoodItem("Reis"))
        // Lists are passed as JSON text in the same format Converters writes. The new ["G"]
        // replaces A rather than adding to it, and lastUsed becomes 42.
        dao.incrementUsage("Gulasch", "[\"G\"]", "[\"2\"]", 42L)
        val gulasch = dao.getByName("Gulasch")!!
        assertEquals(2, gulasch.usageCount)
        assertEquals(listOf("G"), gulasch.allergene)
        assertEquals(42L, gulasch.lastUsed)
        // Reis fails the "Gul" prefix; Gulaschsuppe with count 3 is expected before Gulasch with
        // count 2.
        assertEquals(listOf("Gulaschsuppe", "Gulasch"), dao.searchByPrefix("Gul").map { it.name })
        dao.deleteByName("Reis")
        assertNull(dao.getByName("Reis"))
        // Only Gulasch and Gulaschsuppe remain once Reis is gone.
        assertEquals(2, dao.getAllSync().size)
    }

    @Test
    fun mealPlanFromADateAndRemovedItemsReadBack() = runBlocking {
        val meals = db.mealPlanDao()
        // The ids are left to the database; the only one needed later is read back from the query.
        meals.insertAll(listOf(MealPlanEntry(date = 100L, category = "Vorspeise", mealName = "Alt"),
            MealPlanEntry(date = 200L, category = "Hauptgang 1", mealName = "Gulasch")))
        // From 150, only the entry at 200 qualifies; the one at 100 is earlier.
        val fromToday = meals.getMealsFrom(150L).first()
        assertEquals(listOf("Gulasch"), fromToday.map { it.mealName })
        meals.updateMealName(fromToday.single().id, "Rindergulasch")
        // 200 lies inside 150 to 300, so the renamed entry is the single row returned.
        assertEquals("Rindergulasch", meals.getMealsBetweenSync(150L, 300L).single().mealName)
        // Removes the entry at 100, below 150, and keeps the one at 200, which is why one row is
        // left from 0.
        meals.deleteOldMeals(150L)
        assertEquals(1, meals.getMealsFrom(0L).first().size)

        val removed = db.removedItemDao()
        val item = RemovedItem("x", "Gulasch", "Kg", 2.0, "KH", 1L, 2L, listOf("A"), listOf("3"), "Rind", "UNREADABLE", 9L)
        removed.insertAll(listOf(item))
        // The item reads back equal in every field, both lists included.
        assertEquals(listOf(item), removed.getAllSync())
        removed.deleteAll()
        assertEquals(0, removed.getAllSync().size)
    }
}
