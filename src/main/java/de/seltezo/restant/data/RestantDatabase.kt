/*
 * Room database over leftovers, food items, meal plan entries and removed items, reached through
 * one shared instance per process.
 */
package de.seltezo.restant.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import unnamed.RemovedItem
import androidx.room.RoomDatabase

@Database(
    entities = [Restant::class, FoodItem::class, MealPlanEntry::class, RemovedItem::class],
    version = 10
)
@TypeConverters(Converters::class)
abstract class RestantDatabase : RoomDatabase() {
    abstract fun restantDao(): RestantDao
    abstract fun foodItemDao(): FoodItemDao
    abstract fun mealPlanDao(): MealPlanDao
    abstract fun removedItemDao(): RemovedItemDao

    companion object {
        /**
         * Volatile so that a thread that skips the lock still sees the finished instance.
         */
        @Volatile
        private var instance: RestantDatabase? = null

        /** One database per process, opened on first use. */
        fun getInstance(context: Context): RestantDatabase =
            instance ?: synchronized(this) {
                // Checked again inside the lock so that two racing callers build only one
                // instance; the application context keeps no Activity alive.
                instance ?: Room.databaseBuilder(context.applicationContext, RestantDatabase::class.java, "restant_database")
                    .build()
                    .also { instance = it }
            }
    }
}
