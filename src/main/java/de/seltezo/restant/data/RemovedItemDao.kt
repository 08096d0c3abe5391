/*
 * Room access to removed_items: bulk insert that replaces rows on primary-key conflict, a one-shot
 * read of all rows, and clearing the table.
 */
package de.seltezo.restant.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import unnamed.RemovedItem

@Dao
interface RemovedItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<RemovedItem>)
    
    @Query("SELECT * FROM removed_items")
    suspend fun getAllSync(): List<RemovedItem>
    
    @Query("DELETE FROM removed_items")
    suspend fun deleteAll()
}
