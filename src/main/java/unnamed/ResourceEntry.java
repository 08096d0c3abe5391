package unnamed;

// androidx.sqlite.SQLiteStatement under another name: what ResourceProvider.openResource prepares.
public interface ResourceEntry extends SqlStatement, QueryStatement {
}
