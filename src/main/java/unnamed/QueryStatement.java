package unnamed;

import androidx.sqlite.SQLiteStatement;

// androidx.sqlite.SQLiteStatement under another name.
public interface QueryStatement extends SQLiteStatement {
}
