/*
 * Immutable holder for one RoomDatabase reference, set once by the constructor and never changed.
 */
package unnamed;

import androidx.room.RoomDatabase;

// The Room database a lambda captured (RoomDatabase's open check).
public final class CapturedRoomDatabase {
    public final RoomDatabase database;

    public CapturedRoomDatabase(RoomDatabase database) {
        this.database = database;
    }
}
