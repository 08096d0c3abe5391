/*
 * Checks the meal plan rules through the real database, importer and view model under Robolectric:
 * matching the day's meals to leftovers, reading a spreadsheet into categories, replacing the plan
 * with scanned meals, and reporting a scan that fails. Every test starts from TestApp.reset(). The
 * dao and importer getters fetch the database singleton on every use, so they see the reset
 * database. Results are compared through stored(), which reads all entries in the dao's order as
 * category and meal name pairs.
 */
package de.seltezo.restant.mealplan

import android.net.Uri
import android.util.Base64
import de.seltezo.restant.ComposeTestSupport.waitUntil
import de.seltezo.restant.TestApp
import de.seltezo.restant.data.MealPlanEntry
import de.seltezo.restant.data.Restant
import de.seltezo.restant.data.RestantDatabase
import de.seltezo.restant.data.ScannedMeal
import de.seltezo.restant.stubs.StandInServer
import de.seltezo.restant.ui.MealScanState
import de.seltezo.restant.ui.RestantViewModel
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MealPlanImporter

/** The rules under the meal plan: leftover matching, the Excel layout, scanned dates and a plan the server cannot read. */
@RunWith(RobolectricTestRunner::class)
class MealPlanRulesTest {
    /**
     * Milliseconds in one day, used to move entries to the days before and after today.
     */
    private val day = 86_400_000L
    /**
     * Computed once per test instance. The matching test shows that today + 1 ms still counts as
     * today, but today + day does not.
     */
    private val today = RestantViewModel.startOfToday()
    private val dao get() = RestantDatabase.getInstance(TestApp.app).mealPlanDao()
    private val importer get() = MealPlanImporter(dao)

    @Before
    fun setUp() = TestApp.reset()

    /**
     * The range from 0 to Long.MAX_VALUE takes in every stored entry, whatever its date.
     */
    private fun stored() = runBlocking { dao.getMealsBetweenSync(0, Long.MAX_VALUE) }.map { it.category to it.mealName }

    /**
     * Builds a leftover whose id and name are both the given text, with every other field fixed,
     * so only the name can affect matching.
     */
    private fun restant(name: String) = Restant(name, name, "Kg", 1.0, "KH", 0, 0, emptyList(), emptyList(), "{}", null, "Sonstiges")

    @Test
    fun mealsMatchLeftoversOfTodayByNameEitherWay() {
        val meals = listOf(MealPlanEntry(1, today + 1, "Vorspeise", "Linsensuppe"), MealPlanEntry(2, today + 2, "Hauptgang 1", "Reis"),
            MealPlanEntry(3, today + day, "Hauptgang 1", "Gulasch"))
        val matches = RestantViewModel.findMatches(meals, listOf(restant("SUPPE"), restant("Reis mit Gemüse"), restant("Gulasch"), restant("")))
        // Matches come out in the order of the meals, each pairing a meal name with a leftover
        // name.
        assertEquals(listOf("Linsensuppe/SUPPE", "Reis/Reis mit Gemüse"), matches.map { it.mealName + "/" + it.restantName })
    }

    @Test
    fun excelColumnsGiveCategoriesAndUnreadableRowsAreSkipped() = runBlocking {
        // There is one entry for yesterday and one three days ahead. After the import the expected
        // list keeps "Später" but drops "Gestern".
        dao.insertAll(listOf(MealPlanEntry(0, today - day, "Salat", "Gestern"), MealPlanEntry(0, today + 3 * day, "Salat", "Später")))
        val lunch = today + 14 * 3_600_000L
        // Row 2 stays empty, so the last row (5) lies beyond the count of rows present.
        val file = excelPlan(HSSFWorkbook(), ".xls", lunch to listOf("Tomatensuppe", "Gulasch", "", null, "Gurkensalat")) { sheet ->
            sheet.createRow(5).apply { createCell(0).setCellValue(Date(today + day)); createCell(1).setCellValue("Brühe"); createCell(2).setCellValue(42.0); createCell(3).setCellValue("Schnitzel") }
            // A row whose date cell holds text is skipped as a whole.
            sheet.createRow(3).apply { createCell(0).setCellValue("Feiertag"); createCell(1).setCellValue("Eis") }
            // A row with no date cell is skipped as a whole.
            sheet.createRow(4).apply { createCell(1).setCellValue("Ohne Datum") }
        }
        // The Result carries the number of meals stored: the three from the lunch row plus Brühe.
        assertEquals(4, importer.importFromExcel(TestApp.app, Uri.fromFile(file)).getOrThrow())
        assertEquals(listOf("Vorspeise" to "Tomatensuppe", "Hauptgang 1" to "Gulasch", "Salat" to "Gurkensalat", "Vorspeise" to "Brühe", "Salat" to "Später"), stored())
        assertEquals(lunch, dao.getMealsBetweenSync(today, today + day).first().date)

        // The file has the spreadsheet extension but holds plain text. The importer reports this
        // as a failed Result instead of throwing.
        val junk = File.createTempFile("plan", ".xlsx").apply { writeText("kein Excel") }
        assertTrue(importer.importFromExcel(TestApp.app, Uri.fromFile(junk)).isFailure)
        // A failed import leaves all five entries from the earlier import in place.
        assertEquals(5, stored().size)
    }

    @Test
    fun scannedMealsReplaceThePlanAtNoonAndBadDatesAreDropped() = runBlocking {
        // This entry for tomorrow must disappear, because the scanned meals replace the plan.
        dao.insertAll(listOf(MealPlanEntry(0, today + day, "Salat", "Alt")))
        // Only a full year-month-day string is accepted. The year-month string and the word are
        // dropped without failing the call.
        importer.replaceWithScannedMeals(listOf(ScannedMeal("2026-03-09", "Hauptgang", "Gulasch"), ScannedMeal("2026-03", "Dessert", "Eis"), ScannedMeal("morgen", "Dessert", "Pudding")))
        // clear() zeroes every field first, so the expected value is exactly 12:00:00.000 in the
        // default time zone.
        val noon = Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, 9, 12, 0) }.timeInMillis
        // Ids are set to 0 so the comparison ignores whatever id the database assigned.
        assertEquals(listOf(MealPlanEntry(0, noon, "Hauptgang", "Gulasch")), dao.getMealsBetweenSync(0, Long.MAX_VALUE).map { it.copy(id = 0) })
    }

    @Test
    fun aPhotoTheServerCannotReadGivesAnError() {
        // The scan needs a stored licence and a running StandInServer.
        TestApp.license()
        StandInServer.start()
        TestApp.withActivity { activity ->
            activity.viewModel.scanMealPlan(Base64.encodeToString("kein Bild".toByteArray(), Base64.NO_WRAP))
            // The scan runs in the background, so the test polls the state for up to a minute
            // until an error is set.
            waitUntil(timeoutMs = 60_000) { activity.viewModel.mealScanState.value.error != null }
            // The whole state must equal one that has only the error set, so every other field
            // must be back at its default.
            assertEquals(MealScanState(error = "Kein Speiseplan erkannt"), activity.viewModel.mealScanState.value)
        }
    }
}
