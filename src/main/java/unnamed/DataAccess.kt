/*
 * Holds the database's DAOs and shows the toasts a scan result calls for; both scan functions
 * throw NullPointerException when viewModel is null.
 */
package unnamed

import de.seltezo.restant.data.Restant
import de.seltezo.restant.data.RestantDatabase
import de.seltezo.restant.ui.RestantViewModel
import de.seltezo.restant.ui.ScanFailureToast
import de.seltezo.restant.ui.ScanPreviewToast

/** The DAOs the app works with, and what a scan reports. */
class DataAccess(private val viewModel: RestantViewModel?, database: RestantDatabase) {
    /**
     * The DAOs are fetched once at construction and reused for every call.
     */
    val restantDao = database.restantDao()
    val foodItemDao = database.foodItemDao()
    val removedItemDao = database.removedItemDao()
    val mealPlanDao = database.mealPlanDao()

    /**
     * Suspends until the DAO's insert returns.
     */
    suspend fun insert(restant: Restant) = restantDao.insert(restant)

    /** A scanned leftover was removed. */
    fun scanEntryAction(id: String) = ScanPreviewToast(viewModel!!, id).show()

    /** No leftover has the scanned id. */
    fun scanEntryMissing() = ScanFailureToast(viewModel!!).show()
}
