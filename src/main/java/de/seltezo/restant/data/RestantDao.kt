/*
 * Room queries for the restants table. The UI gets live lists ordered by expiry, background work
 * gets a one-shot snapshot, and the writes change single columns of the rows that match.
 */
package de.seltezo.restant.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RestantDao {
    /**
     * The Flow emits again whenever the restants table changes, with the soonest expiry first.
     */
    @Query("SELECT * FROM restants ORDER BY ablaufdatum ASC")
    fun getAll(): Flow<List<Restant>>

    @Query("SELECT name FROM restants")
    fun getAllNames(): Flow<List<String>>

    @Query("SELECT * FROM restants ORDER BY ablaufdatum ASC")
    suspend fun getAllSync(): List<Restant>

    /**
     * A leftover with an id that is already stored replaces the whole stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(restant: Restant)

    /** Returns the number of deleted rows, 0 when no leftover has the id. */
    @Query("DELETE FROM restants WHERE id = :id")
    suspend fun deleteById(id: String): Int

    @Query("DELETE FROM restants WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: Set<String>)

    @Query("DELETE FROM restants")
    suspend fun deleteAll()

    /**
     * Only marks the rows; they stay in the table.
     */
    @Query("UPDATE restants SET removalReason = :removalReason WHERE id IN (:ids)")
    suspend fun setRemovalReason(ids: Set<String>, removalReason: String)

    @Query("UPDATE restants SET category = :category WHERE id = :id")
    suspend fun updateCategory(id: String, category: String)

    @Query("UPDATE restants SET menge = :menge WHERE id = :id")
    suspend fun updateMenge(id: String, menge: Double)
}
