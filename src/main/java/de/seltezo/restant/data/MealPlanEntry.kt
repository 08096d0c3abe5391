package de.seltezo.restant.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 makes Room generate it on insert.
 */
@Entity(tableName = "meal_plan_entries")
data class MealPlanEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val date: Long, // Timestamp
    val category: String, // Meal category
    val mealName: String // Name of the meal
)
