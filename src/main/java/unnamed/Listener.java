package unnamed;

// androidx.sqlite.db.SupportSQLiteProgram (what a query binds its arguments to) under another name.
public interface Listener extends androidx.sqlite.db.SupportSQLiteProgram {
}
