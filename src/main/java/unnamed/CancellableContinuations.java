/*
 * Bridges Room's table-observing flow and an XmlBeans property lookup. observeTables wraps each
 * raw SQLiteConnection in WrappedConnection before the caller's block sees it; getProperty only
 * forwards.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

// androidx.room.coroutines.FlowUtil under another name.
public final class CancellableContinuations {
    /**
     * FlowUtil.createFlow: a Flow that runs block now and again whenever one of tableNames
     * changes; the block sees the connection as WrappedConnection.
     */
    public static Flow observeTables(RoomDatabase database, String[] tableNames, Object block) {
        // A block that is not a Function1 fails here with ClassCastException, before any flow
        // exists.
        Function1 function = (Function1) block;
        return FlowUtil.createFlow(database, false, tableNames,
                (Function1<SQLiteConnection, Object>) connection -> function.invoke(WrappedConnection.wrap(connection)));
    }

    public static String getProperty(String key) {
        return org.apache.xmlbeans.SystemProperties.getProperty(key);
    }
}
