/*
 * Builds one Room TableInfo.Column at construction and keeps it.
 */
package unnamed;

import androidx.room.util.TableInfo;

// androidx.room.util.TableInfo.Column under another name.
public final class ColumnInfo {
    public final TableInfo.Column column;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        // The arguments pass through unchanged, in the order TableInfo.Column's constructor takes
        // them.
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
