/*
 * The second constructor builds Room's table description from name-keyed ColumnInfo wrappers;
 * hashCode follows the same description, so it stays consistent with equals.
 */
package unnamed;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// androidx.room.util.TableInfo under another name; equals and toString are TableInfo's.
public final class TableSchema {
    public final TableInfo info;

    public TableSchema(TableInfo info) {
        this.info = info;
    }

    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
        // LinkedHashMap keeps the order in which the given map iterates; a value that is not a
        // ColumnInfo, or a key that is not a String, throws ClassCastException.
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            realColumns.put((String) column.getKey(), ((ColumnInfo) column.getValue()).column);
        }
        this.info = new TableInfo(name, realColumns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSchema && info.equals(((TableSchema) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
