/*
 * Narrows openResource so callers get a WrappedStatement without casting.
 */
package unnamed;

// androidx.sqlite.SQLiteConnection under another name; its statements are WrappedStatements.
public interface DatabaseConnection extends ResourceProvider {
    @Override
    WrappedStatement openResource(String sql);
}
