/*
 * Immutable meal-scan state; defaults mean not loading, no meals, no error.
 */
package de.seltezo.restant.ui

import de.seltezo.restant.data.ScannedMeal

data class MealScanState(
    val isLoading: Boolean = false,
    val scannedMeals: List<ScannedMeal>? = null,
    val error: String? = null
)
