/*
 * Implements one Function1 whose behaviour depends on kind, applied to the captured receiver.
 * Kinds 0 and 1 render collection elements and map entries, and replace self-references with a
 * placeholder. Kinds 2 to 4 forward to screen helpers or to another function. Kind 5 and any
 * unknown kind read all removed_items rows into RemovedItem objects. Every failure is rethrown
 * unchanged through rethrow.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;

import de.seltezo.restant.data.Converters;
import de.seltezo.restant.ui.screens.InventoryScreenKt;
import de.seltezo.restant.ui.screens.MealPlanScanScreenKt;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object receiver;

    public DispatchFunction(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            Object obj2 = this.receiver;
            switch (kind) {
                case 0:
                    // The identity check stops a collection that contains itself from recursing
                    // into its own toString; a null element becomes "null".
                    return obj == ((AbstractCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
                case 1:
                    AbstractMap baseMap = (AbstractMap) obj2;
                    Map.Entry entry = (Map.Entry) obj;
                    // A null entry reaches throw null and fails with a NullPointerException.
                    if (entry != null) {
                        StringBuilder sb = new StringBuilder();
                        Object key = entry.getKey();
                        // The key and value are checked separately, so an entry mapping the map to
                        // itself prints "(this Map)=(this Map)".
                        if (key == baseMap) {
                            key = "(this Map)";
                        }
                        sb.append(key);
                        sb.append('=');
                        Object value = entry.getValue();
                        if (value == baseMap) {
                            value = "(this Map)";
                        }
                        sb.append(value);
                        return sb.toString();
                    }
                    throw null;
                case 2:
                    // The receiver and argument are cast unchecked, so a mismatched type fails
                    // with ClassCastException.
                    return InventoryScreenKt.onSliderChanged((MutableFloatState) obj2, (Float) obj);
                case 3:
                    return ((Function1) obj2).invoke((Integer) obj);
                case 4:
                    return MealPlanScanScreenKt.addGroupedMealItems((TreeMap) obj2, (LazyListScope) obj);
                case 5:
                // Any kind outside 0 to 4 falls through to the removed-items query.
                default:
                    Converters converters = ((RemovedItemDaoImpl) obj2).converters;
                    ResourceProvider resourceProvider = (ResourceProvider) obj;
                    if (resourceProvider != null) {
                        // Rows arrive with the most recently removed item first.
                        SQLiteStatement openResource = resourceProvider.openResource("SELECT * FROM removed_items ORDER BY removedAt DESC");
                        try {
                            // Column positions are looked up once by name before the loop, so each
                            // row is read by index.
                            int s = ConnectionUtils.columnIndex(openResource, "id");
                            int s2 = ConnectionUtils.columnIndex(openResource, "name");
                            int s3 = ConnectionUtils.columnIndex(openResource, "einheit");
                            int s4 = ConnectionUtils.columnIndex(openResource, "menge");
                            int s5 = ConnectionUtils.columnIndex(openResource, "lagerort");
                            int s6 = ConnectionUtils.columnIndex(openResource, "erstellungsdatum");
                            int s7 = ConnectionUtils.columnIndex(openResource, "ablaufdatum");
                            int s8 = ConnectionUtils.columnIndex(openResource, "allergene");
                            int s9 = ConnectionUtils.columnIndex(openResource, "zusatzstoffe");
                            int s10 = ConnectionUtils.columnIndex(openResource, "category");
                            int s11 = ConnectionUtils.columnIndex(openResource, "removalReason");
                            int s12 = ConnectionUtils.columnIndex(openResource, "removedAt");
                            ArrayList arrayList = new ArrayList();
                            while (openResource.step()) {
                                // The allergene and zusatzstoffe texts go through
                                // converters.fromString; the other columns are passed in the order
                                // of the RemovedItem constructor.
                                arrayList.add(new RemovedItem(openResource.getText(s), openResource.getText(s2), openResource.getText(s3), openResource.getDouble(s4), openResource.getText(s5), openResource.getLong(s6), openResource.getLong(s7), converters.fromString(openResource.getText(s8)), converters.fromString(openResource.getText(s9)), openResource.getText(s10), openResource.getText(s11), openResource.getLong(s12)));
                            }
                            // A table with no rows yields an empty list.
                            return arrayList;
                        } finally {
                            // The statement is closed on both normal return and failure.
                            openResource.close();
                        }
                    } else {
                        throw null;
                    }
            }
        } catch (Throwable th) {
            // Exceptions from every branch, checked ones included, leave unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) th;
    }
}
