package unnamed;

// androidx.sqlite.SQLiteConnection under another name; its statements take the R8-named calls.
public interface DatabaseConnection extends ResourceProvider {
    @Override
    en1 openResource(String sql);
}
