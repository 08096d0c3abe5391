package unnamed;

import androidx.room.RoomDatabase;

// The Room database an R8-merged lambda captured (RoomDatabase's open check), under an R8 name.
public final class hs0 {
    public final RoomDatabase a;

    public hs0(RoomDatabase a) {
        this.a = a;
    }
}
