package de.seltezo.restant.ui.components

/**
 * A meal name together with the name and id of its restant.
 */
data class MealMatch(
    val mealName: String,
    val restantName: String,
    val restantId: String,
)
