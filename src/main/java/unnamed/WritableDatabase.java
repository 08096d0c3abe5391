package unnamed;

// androidx.sqlite.db.SupportSQLiteDatabase under another name.
public interface WritableDatabase extends androidx.sqlite.db.SupportSQLiteDatabase {
}
