package unnamed;

// androidx.sqlite.SQLiteStatement under another name.
public interface StatementHandle extends androidx.sqlite.SQLiteStatement {
}
