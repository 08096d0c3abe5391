package unnamed;

// androidx.sqlite.SQLiteConnection under another name; its statements (en1) take the short-named calls.
public interface DatabaseConnection extends ResourceProvider {
    @Override
    en1 openResource(String sql);
}
