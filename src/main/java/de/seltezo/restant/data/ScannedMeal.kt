package de.seltezo.restant.data

/** One meal read from a photographed plan; date is "yyyy-MM-dd". */
data class ScannedMeal(
    val date: String,
    val category: String,
    val mealName: String
)
