package unnamed;

import androidx.room.RoomDatabase;

// androidx.room.RoomDatabase under its R8 name.
public abstract class nm1 extends RoomDatabase {
}
