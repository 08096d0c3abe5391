/*
 * Fills the meal plan table through MealPlanDao from either the first sheet of a spreadsheet or a
 * list of scanned meals, turning each into MealPlanEntry rows with a timestamp, category and name.
 * The spreadsheet path calls deleteOldMeals before inserting, while the scan path clears the whole
 * table first. fetchPlan runs the scan request off the caller's thread and converts its answer
 * into a Result.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import de.seltezo.restant.data.MealPlanDao
import de.seltezo.restant.data.MealPlanEntry
import de.seltezo.restant.data.ScannedMeal
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.apache.poi.ss.usermodel.WorkbookFactory

class MealPlanImporter(private val mealPlanDao: MealPlanDao) {

    @JvmField
    val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Any exception, including one from the DAO calls, is logged and returned as a failure;
     * success carries the number of entries built from the sheet.
     */
    suspend fun importFromExcel(context: Context, uri: Uri): Result<Int> {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: return Result.failure(Exception("Cannot open file"))

            val workbook = inputStream.use { WorkbookFactory.create(it) }
            val sheet = workbook.getSheetAt(0)

            val entries = mutableListOf<MealPlanEntry>()
            val now = Calendar.getInstance()

            val lastRow = sheet.lastRowNum
            // lastRowNum is zero-based and inclusive, so every row is visited; rows that don't
            // exist are skipped.
            for (rowIndex in 0..lastRow) {
                val row = sheet.getRow(rowIndex) ?: continue

                val dateCell = row.getCell(0) ?: continue
                try {
                    // A cell that cannot be read as a date throws, and the catch below drops the
                    // row.
                    val date = dateCell.dateCellValue ?: continue

                    now.time = date

                    // If any meal cell throws, the rest of that row is abandoned, but entries
                    // already added from its earlier columns stay.
                    for (mealIndex in 1..5) {
                        val mealCell = row.getCell(mealIndex) ?: continue
                        val mealName = mealCell.stringCellValue?.trim() ?: continue
                        if (mealName.isBlank()) continue

                        val category = when (mealIndex) {
                            1 -> "Vorspeise"
                            2 -> "Hauptgang 1"
                            3 -> "Hauptgang 2"
                            4 -> "Nachtisch"
                            5 -> "Salat"
                            else -> "Sonstiges"
                        }

                        entries.add(
                            MealPlanEntry(
                                0L,
                                now.timeInMillis,
                                category,
                                mealName
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Rows whose cells cannot be read are skipped
                    continue
                }
            }

            workbook.close()

            // Delete old entries and insert new
            val todayMillis = System.currentTimeMillis()
            // Deleting before inserting keeps this call from removing the entries just built.
            mealPlanDao.deleteOldMeals(todayMillis)
            mealPlanDao.insertAll(entries)

            Result.success(entries.size)
        } catch (e: Exception) {
            Log.e("MealPlanRepo", "Import failed", e)
            Result.failure(e)
        }
    }

    /**
     * The table is emptied before parsing, so if every date fails to parse, the plan ends up
     * empty.
     */
    suspend fun replaceWithScannedMeals(scannedMeals: List<ScannedMeal>) {
        mealPlanDao.deleteAll()

        val entries = scannedMeals.mapNotNull { scanned ->
            try {
                // Expects dash-separated year, month and day; the month is 1-based in the text, so
                // a middle part of 3 becomes Calendar.MONTH 2.
                val parts = scanned.date.split("-")
                val now = Calendar.getInstance()
                now.set(Calendar.YEAR, parts[0].toInt())
                now.set(Calendar.MONTH, parts[1].toInt() - 1)
                now.set(Calendar.DAY_OF_MONTH, parts[2].toInt())
                // Noon with the smaller fields zeroed replaces the clock time that getInstance
                // started with, so all meals of one day share one timestamp.
                now.set(Calendar.HOUR_OF_DAY, 12)
                now.set(Calendar.MINUTE, 0)
                now.set(Calendar.SECOND, 0)
                now.set(Calendar.MILLISECOND, 0)

                MealPlanEntry(
                    0L,
                    now.timeInMillis,
                    scanned.category,
                    scanned.mealName
                )
            } catch (e: Exception) {
                // Too few parts or non-numeric text throws here; returning null lets mapNotNull
                // drop only that meal.
                null
            }
        }

        mealPlanDao.insertAll(entries)
    }

    suspend fun fetchPlan(deviceUuid: String, imageBase64: String): Result<ScannedMealPlan?> {
        // mainPlanAndSource is not a suspend function, so it is run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            mainPlanAndSource(deviceUuid, imageBase64)
        }
    }

    /** POSTs the photo to the scan server (ScanMealPlanCoroutine) and returns the meals it read. */
    @Suppress("UNCHECKED_CAST")
    private fun mainPlanAndSource(deviceUuid: String, imageBase64: String): Result<ScannedMealPlan?> {
        val answer = ScanMealPlanCoroutine(this, deviceUuid, imageBase64, null).invoke(null, null) as SuccessResult
        // A non-null result from SuccessResult.failure marks the answer as failed; otherwise its
        // value is cast to the meal list.
        val failure = SuccessResult.failure(answer.value)
        return if (failure != null) Result.failure(failure) else Result.success(answer.value as ScannedMealPlan)
    }
}

/** The meals the scan server read from a photographed plan. */
typealias ScannedMealPlan = List<ScannedMeal>
