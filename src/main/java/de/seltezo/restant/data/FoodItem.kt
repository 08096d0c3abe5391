/*
 * Room row for a remembered food name, keyed by that name, tracking usage count, last-used time
 * and allergen and additive codes.
 */
package de.seltezo.restant.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "food_items")
data class FoodItem(
    @PrimaryKey val name: String,
    val usageCount: Int = 1,
    val lastUsed: Long = System.currentTimeMillis(),
    val allergene: List<String> = emptyList(),
    val zusatzstoffe: List<String> = emptyList()
)
