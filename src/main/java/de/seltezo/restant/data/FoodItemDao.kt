/*
 * Room access to food_items for listing by recency, name lookup, prefix search, usage bumps and
 * deletion.
 */
package de.seltezo.restant.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FoodItemDao {
    /**
     * Emits a new list on each table change, newest lastUsed first.
     */
    @Query("SELECT * FROM food_items ORDER BY lastUsed DESC")
    fun getAll(): Flow<List<FoodItem>>
    
    @Query("SELECT * FROM food_items WHERE name = :name LIMIT 1")
    suspend fun getByName(name: String): FoodItem?
    
    @Query("SELECT * FROM food_items WHERE name LIKE :prefix || '%' ORDER BY lastUsed DESC")
    suspend fun searchByPrefix(prefix: String): List<FoodItem>
    
    /**
     * Allergen and additive lists arrive as already serialized text, matching the JSON written by
     * Converters; an unknown name updates no row.
     */
    @Query("UPDATE food_items SET usageCount = usageCount + 1, lastUsed = :timestamp, allergene = :allergene, zusatzstoffe = :zusatzstoffe WHERE name = :name")
    suspend fun incrementUsage(name: String, allergene: String, zusatzstoffe: String, timestamp: Long = System.currentTimeMillis())
    
    /**
     * A row with the same name is overwritten whole, so usageCount becomes whatever the passed
     * item holds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: FoodItem)
    
    @Query("DELETE FROM food_items")
    suspend fun deleteAll()

    @Query("DELETE FROM food_items WHERE name = :name")
    suspend fun deleteByName(name: String)

    /**
     * One-shot read in no defined order, unlike getAll.
     */
    @Query("SELECT * FROM food_items")
    suspend fun getAllSync(): List<FoodItem>
}
