/*
 * Room access to meal_plan_entries, offering observable and one-shot reads by date, inserts,
 * renaming and deletion. Date ranges are half-open.
 */
package de.seltezo.restant.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface MealPlanDao {
    /**
     * Includes startDate itself; within one date, rows come in id order, which is insertion order
     * for generated ids.
     */
    @Query("SELECT * FROM meal_plan_entries WHERE date >= :startDate ORDER BY date, id ASC")
    fun getMealsFrom(startDate: Long): Flow<List<MealPlanEntry>>

    /**
     * Half-open range: a meal at exactly endDate is excluded, one at startDate included.
     */
    @Query("SELECT * FROM meal_plan_entries WHERE date >= :startDate AND date < :endDate ORDER BY date, id ASC")
    fun getMealsBetween(startDate: Long, endDate: Long): Flow<List<MealPlanEntry>>

    /**
     * Same query as getMealsBetween, returned once instead of as a stream.
     */
    @Query("SELECT * FROM meal_plan_entries WHERE date >= :startDate AND date < :endDate ORDER BY date, id ASC")
    suspend fun getMealsBetweenSync(startDate: Long, endDate: Long): List<MealPlanEntry>

    /**
     * An entry with id 0 gets a generated id; an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(meal: MealPlanEntry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(meals: List<MealPlanEntry>)

    @Query("UPDATE meal_plan_entries SET mealName = :newName WHERE id = :id")
    suspend fun updateMealName(id: Long, newName: String)

    @Query("DELETE FROM meal_plan_entries")
    suspend fun deleteAll()

    /**
     * Strictly older than timestamp; a meal dated exactly at timestamp stays.
     */
    @Query("DELETE FROM meal_plan_entries WHERE date < :timestamp")
    suspend fun deleteOldMeals(timestamp: Long)
}
