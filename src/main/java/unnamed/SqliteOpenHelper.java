package unnamed;

// androidx.sqlite.db.SupportSQLiteOpenHelper under another name.
public interface SqliteOpenHelper extends androidx.sqlite.db.SupportSQLiteOpenHelper {
}
