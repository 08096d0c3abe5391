/*
 * Exercises the meal plan under Robolectric with native graphics and shadowed CameraX classes.
 * CameraStandIn supplies a rendered photo to the scanner, StandInServer answers network calls, and
 * excelPlan writes Apache POI workbooks for the import. Tests seed the database through store(),
 * drive MainActivity's Speiseplan screens and read results back through meals(). The last test
 * builds MealCheckWorker by hand and checks the notification it posts.
 */
package de.seltezo.restant.mealplan

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import de.seltezo.restant.ComposeTestSupport.clickText
import de.seltezo.restant.ComposeTestSupport.shows
import de.seltezo.restant.ComposeTestSupport.texts
import de.seltezo.restant.ComposeTestSupport.typeInto
import de.seltezo.restant.ComposeTestSupport.waitUntil
import de.seltezo.restant.MainActivity
import de.seltezo.restant.TestApp
import de.seltezo.restant.data.MealPlanEntry
import de.seltezo.restant.data.Restant
import de.seltezo.restant.data.RestantDatabase
import de.seltezo.restant.stubs.CameraStandIn
import de.seltezo.restant.stubs.StandInServer
import de.seltezo.restant.ui.RestantViewModel
import de.seltezo.restant.worker.MealCheckWorker
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The meal-plan jobs M1–M4 behind a stored licence. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    qualifiers = "+w400dp-h1000dp",
    shadows = [CameraStandIn.ProviderCompanionShadow::class, CameraStandIn.ProviderShadow::class,
        CameraStandIn.AnalysisShadow::class, CameraStandIn.CaptureShadow::class],
    instrumentedPackages = ["androidx.camera.core", "androidx.camera.lifecycle"]
)
class MealPlanJobsTest {
    private val day = 86_400_000L
    private val today = RestantViewModel.startOfToday()
    private val tomorrow = today + day + 7_200_000L // two hours into tomorrow, whatever the clock change
    private val db get() = RestantDatabase.getInstance(TestApp.app)

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.license()
    }

    /**
     * Entries from a week before to a week after the start of today. tomorrow + 7 days already
     * lies past that end, so later test entries never appear here.
     */
    private fun meals() = runBlocking { db.mealPlanDao().getMealsBetweenSync(today - 7 * day, today + 7 * day) }

    /**
     * Meals are inserted as given. Each name in restants becomes a KH leftover whose id and name
     * are that name, made today and good for three days.
     */
    private fun store(vararg meals: MealPlanEntry, restants: List<String> = emptyList()) = runBlocking {
        db.mealPlanDao().insertAll(meals.toList())
        restants.forEach { name ->
            db.restantDao().insert(Restant(name, name, "Kg", 1.0, "KH", today, today + 3 * day, emptyList(), emptyList(), "{}", null, "Sonstiges"))
        }
    }

    /** A photo of a typed meal plan: black lines on white, large enough for tesseract. */
    private fun planPhoto(vararg lines: String): File {
        // The height grows by 90 pixels per line after a 120-pixel top; two lines give 1400 × 300
        // with baselines at 120 and 210.
        val bitmap = Bitmap.createBitmap(1400, 120 + 90 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        val paint = Paint().apply { color = Color.BLACK; textSize = 56f; isAntiAlias = true }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 60f, 120f + 90f * i, paint) }
        // Saved as a lossless PNG temp file for CameraStandIn.image.
        return File.createTempFile("plan", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    @Test
    fun m1PhotographedPlanIsReadReviewedAndSaved() {
        val date = LocalDate.now()
        // Each line carries a date, then a category and meal, for today and tomorrow.
        CameraStandIn.image = planPhoto("$date Hauptgang: Gulasch", "${date.plusDays(1)} Dessert: Apfelkuchen")
        StandInServer.start()
        TestApp.withActivity { activity ->
            // Frames come with the clock: the spinning progress indicator would otherwise ask for frames forever.
            ShadowChoreographer.setPaused(true)
            shows(activity, "Speiseplan scannen")
            clickText(activity, "Speiseplan scannen")
            shows(activity, "\uD83D\uDCF7")
            waitUntil { true } // the camera binds on the next turn of the main looper
            clickText(activity, "\uD83D\uDCF7")
            // Reading the photo can take long, hence the 60-second limit.
            shows(activity, "$date", "Hauptgang: Gulasch", "Dessert: Apfelkuchen", timeoutMs = 60_000)
            clickText(activity, "Speichern")
            waitUntil { meals().size == 2 }
            val noon = { d: LocalDate -> d.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
            // Each meal is stored at noon local time of its date, in date order.
            assertEquals(listOf("Gulasch" to noon(date), "Apfelkuchen" to noon(date.plusDays(1))), meals().map { it.mealName to it.date })
            shows(activity, "Neuer Restant")
        }
    }

    @Test
    fun m2PlanFromTodayWithMatchesAndRename() {
        // today + 1 and today + 2 fall on today, a millisecond apart so their order is fixed. The
        // entry from yesterday and those a week and two weeks after tomorrow test the edges.
        store(MealPlanEntry(0, today - day, "Salat", "Alter Salat"), MealPlanEntry(0, today + 1, "Hauptgang 1", "Gulasch mit Reis"),
            MealPlanEntry(0, today + 2, "Nachtisch", "Apfelkuchen"), MealPlanEntry(0, tomorrow, "Vorspeise", "Tomatensuppe"),
            MealPlanEntry(0, tomorrow + 7 * day, "Salat", "Gurkensalat"), MealPlanEntry(0, tomorrow + 14 * day, "Salat", "Feldsalat"),
            restants = listOf("gulasch"))
        TestApp.withActivity { activity ->
            shows(activity, "Speiseplan")
            clickText(activity, "Speiseplan")
            val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            // Today's header formats today + 1, which is still the same calendar day.
            shows(activity, "Heute — " + format.format(Date(today + 1)), "Morgen — " + format.format(Date(tomorrow)), "Gulasch mit Reis", "Tomatensuppe")
            // A week apart the weekday is the same, and each date keeps its own header.
            val weekday = SimpleDateFormat("EEEE", Locale.GERMAN).format(Date(tomorrow + 7 * day))
            shows(activity, "$weekday — " + format.format(Date(tomorrow + 7 * day)), "$weekday — " + format.format(Date(tomorrow + 14 * day)))
            val texts = texts(activity)
            assertFalse(texts.contains("Alter Salat"))
            // Only the gulasch leftover matches, and apart from case it lies within Gulasch mit
            // Reis, so exactly one Restant marker sits right after that meal.
            assertEquals(1, texts.count { it == "Restant" })
            assertEquals(texts.indexOf("Gulasch mit Reis") + 1, texts.indexOf("Restant"))

            clickText(activity, "Apfelkuchen")
            waitUntil { "OK" in texts(activity) }
            // The rename dialog's field is the first text field on screen.
            typeInto(activity, 0, "Apfelstrudel")
            clickText(activity, "OK")
            shows(activity, "Apfelstrudel")
            // drop(1) skips yesterday's salad, which is inside the meals() window though hidden on
            // screen; the renamed dessert keeps its place.
            assertEquals(listOf("Gulasch mit Reis", "Apfelstrudel", "Tomatensuppe"), meals().drop(1).map { it.mealName })
        }
    }

    @Test
    fun m3ExcelPlanIsImported() {
        store(MealPlanEntry(0, today - 2 * day, "Salat", "Alter Salat"))
        // Today's row fills Vorspeise, Hauptgang 1, an empty Hauptgang 2 and Nachtisch. Tomorrow's
        // row leaves four columns out and fills only Salat.
        val file = excelPlan(XSSFWorkbook(), ".xlsx", today to listOf("Tomatensuppe", "Gulasch", "", "Pudding"), tomorrow to listOf(null, null, null, null, "Gurkensalat"))
        TestApp.withActivity { activity ->
            shows(activity, "Speiseplan")
            clickText(activity, "Speiseplan")
            // The only stored meal is two days old, so the plan from today counts as empty.
            shows(activity, "Kein Speiseplan vorhanden")
            clickText(activity, "Excel importieren")
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
            // Answers the open-document request with a file URI, as a document picker would.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // The empty-string cell is skipped, so four meals are imported.
            shows(activity, "Tomatensuppe", "Gulasch", "Pudding", "Gurkensalat", "4 Gerichte importiert")
            // Each meal's category comes from its column header, and the past salad is no longer
            // among the stored meals.
            assertEquals(listOf("Vorspeise" to "Tomatensuppe", "Hauptgang 1" to "Gulasch", "Nachtisch" to "Pudding", "Salat" to "Gurkensalat"),
                meals().map { it.category to it.mealName })
        }
    }

    @Test
    fun m4MealCheckWorkerReportsTodaysMatches() {
        // Linsensuppe is today's meal and Gulasch tomorrow's; leftovers named Suppe and Gulasch
        // are in stock.
        store(MealPlanEntry(0, today + 1, "Vorspeise", "Linsensuppe"), MealPlanEntry(0, tomorrow, "Hauptgang 1", "Gulasch"),
            restants = listOf("Suppe", "Gulasch"))
        val executor = Executors.newSingleThreadExecutor()
        // Built by hand with a single-thread executor. The progress and foreground updaters throw,
        // so any use of them fails the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        // Created by class name through the default factory, then started directly and awaited for
        // up to 30 seconds.
        val worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(TestApp.app, MealCheckWorker::class.java.name, params)!!
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(30, TimeUnit.SECONDS))

        val manager = TestApp.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(MealCheckWorker.NOTIFICATION_ID)
        assertEquals("Passende Restanten", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // Only today's meal is reported: Suppe lies within Linsensuppe, while the Gulasch match is
        // tomorrow's and left out.
        assertEquals("• Linsensuppe: Suppe", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }
}

/** A meal-plan workbook as the importer reads it: a header row, then per row a date (column A) and the meals of columns B–F. */
internal fun excelPlan(workbook: Workbook, suffix: String, vararg days: Pair<Long, List<String?>>, extra: (Sheet) -> Unit = {}): File {
    // One sheet named Plan with the header titles in row 0; each day then takes row index + 1.
    val sheet = workbook.createSheet("Plan")
    val header = sheet.createRow(0)
    listOf("Datum", "Vorspeise", "Hauptgang 1", "Hauptgang 2", "Nachtisch", "Salat").forEachIndexed { i, title -> header.createCell(i).setCellValue(title) }
    // Date cells carry a dd.mm.yyyy number format, so they hold real date values rather than text.
    val dateStyle = workbook.createCellStyle().apply { dataFormat = workbook.creationHelper.createDataFormat().getFormat("dd.mm.yyyy") }
    days.forEachIndexed { index, (date, meals) ->
        val row = sheet.createRow(index + 1)
        row.createCell(0).apply { setCellValue(Date(date)); cellStyle = dateStyle }
        // Meal i goes to column i + 1 under its header. A null leaves the cell out, while an empty
        // string still creates a cell.
        meals.forEachIndexed { i, meal -> if (meal != null) row.createCell(i + 1).setCellValue(meal) }
    }
    // extra lets a caller change the sheet further before it is written.
    extra(sheet)
    // Written to a temp file whose suffix the caller chooses to match the workbook format.
    return File.createTempFile("plan", suffix).apply { outputStream().use { workbook.write(it) } }
}
