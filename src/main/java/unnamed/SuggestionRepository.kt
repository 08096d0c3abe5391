/*
 * getByPrefix hands the repository itself to searchFoodItems, which reads the context and DAO
 * through the source interface to find suggestions for the prefix.
 */
package unnamed

import android.content.Context
import de.seltezo.restant.data.FoodItemDao

/** Where food suggestions come from: the learned foods and the app's bundled names. */
interface FoodSuggestionSource {
    val context: Context
    val foodItemDao: FoodItemDao
}

class SuggestionRepository(
    override val context: Context,
    override val foodItemDao: FoodItemDao
) : FoodSuggestionSource {
    /** Learned foods first, then bundled names, for a typed prefix. */
    suspend fun getByPrefix(prefix: String): List<FoodSuggestion> = searchFoodItems(this, prefix)
}
