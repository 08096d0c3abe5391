package unnamed;

// androidx.room.RoomDatabase under another name.
public abstract class SupportDatabase extends nm1 {
}
