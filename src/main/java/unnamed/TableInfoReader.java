/*
 * Two helpers. read unwraps the connection and wraps Room's description of the named table in
 * TableSchema, and flagsToString turns regex option bits into their option letters.
 */
package unnamed;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

// androidx.room.util.TableInfo.Companion (read) under another name.
public final class TableInfoReader {
    public static TableSchema read(SQLiteConnection connection, String tableName) {
        return new TableSchema(TableInfo.Companion.read(WrappedConnection.unwrap(connection), tableName));
    }

    /**
     * XmlBeans impl.regex.REUtil's createOptionString (package-private there): the option letters
     * of a regex flag set.
     */
    public static String flagsToString(int options) {
        StringBuilder sb = new StringBuilder(9);
        // Letters come out in this fixed order whatever the bit order: options 10 (2 | 8) give
        // "im", and 0 gives an empty string.
        if ((options & 256) != 0) sb.append('F');
        if ((options & 128) != 0) sb.append('H');
        if ((options & 512) != 0) sb.append('X');
        if ((options & 2) != 0) sb.append('i');
        if ((options & 8) != 0) sb.append('m');
        if ((options & 4) != 0) sb.append('s');
        if ((options & 32) != 0) sb.append('u');
        if ((options & 64) != 0) sb.append('w');
        if ((options & 16) != 0) sb.append('x');
        if ((options & 1024) != 0) sb.append(',');
        // Interning makes equal results the same String object.
        return sb.toString().intern();
    }
}
