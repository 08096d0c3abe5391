package unnamed;

// androidx.room.RoomDatabase under another name: the base of the app's database.
public abstract class BaseDatabase extends SupportDatabase {
}
