/*
 * Because it is a data class, equality covers all five properties, so the same name with a
 * different usage count or list is a different suggestion; name also serves as SuggestionItem's
 * name.
 */
package unnamed

/** Something the food-name field can suggest. */
interface SuggestionItem {
    val name: String
}

/**
 * A suggested food name: a learned food (isUserItem, with how often it was used and its allergens
 * and additives) or a name from the bundled list.
 */
data class FoodSuggestion(
    override val name: String,
    val isUserItem: Boolean,
    val usageCount: Int,
    val allergene: List<String>,
    val zusatzstoffe: List<String>
) : SuggestionItem
