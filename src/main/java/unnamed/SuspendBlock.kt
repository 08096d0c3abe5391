/*
 * Builds food suggestions for a trimmed prefix: the user's stored items matched by the DAO come
 * first, then bundled names from a string array resource that start with the prefix, skipping
 * names the user already has.
 */
package unnamed

import de.seltezo.restant.R
import java.util.Locale

suspend fun searchFoodItems(source: FoodSuggestionSource, prefix: String): List<FoodSuggestion> {
    // Blank input returns an empty list without querying the DAO.
    if (prefix.isBlank()) return emptyList()
    val query = prefix.trim()

    // 1. Search user's own items
    val userItems = source.foodItemDao.searchByPrefix(query).map { item ->
        FoodSuggestion(
            name = item.name,
            isUserItem = true,
            usageCount = item.usageCount,
            allergene = item.allergene,
            zusatzstoffe = item.zusatzstoffe
        )
    }
    // Lowercasing both sides lets case variants match, so a user item "apfel" hides the bundled
    // "Apfel".
    val userItemNamesLower = userItems.map { it.name.lowercase(Locale.getDefault()) }.toSet()

    // 2. Search the bundled string array resource
    val assetItems = source.context.resources.getStringArray(R.array.food_names)
    // At most 15 bundled names are kept, counted after the duplicate filter, and the user items
    // are not capped here.
    val assetSuggestions = assetItems.asIterable().filter { assetName ->
        assetName.startsWith(query, ignoreCase = true)
    }.filterNot { assetName ->
        // Exclude asset items if user already has a variant
        assetName.lowercase(Locale.getDefault()) in userItemNamesLower
    }.let { filtered ->
        filtered.take(15).map { assetName ->
            FoodSuggestion(
                name = assetName,
                isUserItem = false,
                usageCount = 0,
                allergene = emptyList(),
                zusatzstoffe = emptyList()
            )
        }
    }

    // 3. Merge results: user items first, then asset items
    return userItems + assetSuggestions
}
