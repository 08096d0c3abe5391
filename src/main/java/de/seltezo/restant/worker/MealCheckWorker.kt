/*
 * Background check that compares today's meal plan with the stored leftovers and posts one
 * notification listing the matches. doWork and checkMeals share the database singleton, and
 * schedule registers a daily periodic run that survives repeated calls.
 */
package de.seltezo.restant.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import de.seltezo.restant.R
import de.seltezo.restant.data.RestantDatabase
import de.seltezo.restant.ui.RestantViewModel
import java.util.concurrent.TimeUnit
import unnamed.CategoryEntry
import unnamed.CollectionUtils
import unnamed.DatabaseOperation

/**
 * Checks today's meals against the stored leftovers and reports the matches as a notification.
 * Scheduled once a day when the app starts.
 */
class MealCheckWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Always reports success, also when nothing matched.
     */
    override suspend fun doWork(): Result {
        checkMeals(applicationContext)
        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "meal_check"
        private const val CHANNEL_ID = "meal_matches"
        const val NOTIFICATION_ID = 4711

        fun schedule(context: Context) {
            // Without an initialised WorkManager, scheduling is silently skipped.
            val workManager = try { WorkManager.getInstance(context) } catch (e: IllegalStateException) { return }
            // KEEP leaves an existing schedule untouched, so calling this on every start does not
            // restart the one-day period.
            workManager.enqueueUniquePeriodicWork(
                WORK_NAME, ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<MealCheckWorker>(1, TimeUnit.DAYS).build()
            )
        }

        /** One line of the report: a meal of today and the leftover that fits it. */
        @JvmStatic
        fun formatMatch(prefix: String, match: CategoryEntry): String = "$prefix${match.name}: ${match.icon}"

        /** Posts the matches of today as a notification; returns the reported (meal, leftover) pairs. */
        suspend fun checkMeals(context: Context): List<CategoryEntry> {
            val db = RestantDatabase.getInstance(context)
            val start = RestantViewModel.startOfToday()
            // Today's window runs from the start of the day plus 86,400,000 ms, which is one day.
            val meals = db.mealPlanDao().getMealsBetweenSync(start, start + 86_400_000L)
            // Each match becomes CategoryEntry(name = meal, icon = leftover). formatMatch turns
            // one into prefix + meal + ": " + leftover, e.g. "• Lasagne: Bolognese".
            val matches = RestantViewModel.findMatches(meals, db.restantDao().getAllSync())
                .map { CategoryEntry(it.mealName, it.restantName) }
            // With no matches, no channel is created and no notification is posted.
            if (matches.isEmpty()) return matches
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating the channel again with the same id does not make a second channel.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Speiseplan", NotificationManager.IMPORTANCE_DEFAULT))
            val text = CollectionUtils.joinToString(matches, "\n", null, null, DatabaseOperation("• ", 1), 30)
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(context.getString(R.string.meal_match_title))
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .build()
            // The fixed id makes a new report replace the previous notification instead of
            // stacking beside it.
            manager.notify(NOTIFICATION_ID, notification)
            return matches
        }
    }
}
