/*
 * Two untyped fields, store and table, hold different types depending on how the object was built,
 * and each method casts them to the types it expects. Calling a method on an object built for
 * another use throws ClassCastException. The matrix constructor reduces a transposed matrix in
 * place. The String and Object[] constructor backs getKey and setListener, kind 4 creates a list
 * and map for closeAll, collectValues and getSnapshot, and any other kind creates LiveData plus a
 * ChangeTracker for publish. The SQL and Room methods need the fields assigned elsewhere: a handle
 * and driver, or a RoomDatabase and an InsertSelectClause.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

public final class PreferenceStore implements Provider2, SqlExecutor {
    /**
     * The state constructor posts IN_PROGRESS first, while publish forwards only success and
     * failure states to the tracker.
     */
    public static final SuccessStatus SUCCESS = new SuccessStatus();
    public static final InProgressStatus IN_PROGRESS = new InProgressStatus();
    public Object store;
    public Object table;

    @Override
    public String getKey() {
        // Valid only after the String and Object[] constructor, which puts the key string in
        // store.
        return (String) this.store;
    }

    // Householder reduction of the transposed matrix; the diagonal is kept in table
    public PreferenceStore(MatrixSource matrixSource) {
        int rows = matrixSource.getRowDimension();
        int columns = matrixSource.getColumnDimension();
        double[][] transposed = matrixSource.transpose().toArray();
        this.store = transposed;
        // One entry per reflection, min(rows, columns), so a 3 by 2 matrix gets 2.
        this.table = new double[rows > columns ? columns : rows];
        int i2 = 0;
        while (true) {
            int reflections = transposed.length;
            int length = transposed[0].length;
            if (reflections > length) {
                reflections = length;
            }
            if (i2 < reflections) {
                double[] column = transposed[i2];
                double d = 0.0d;
                // d collects the squared norm of the column from the diagonal down.
                for (int i4 = i2; i4 < column.length; i4++) {
                    d += column[i4] * column[i4];
                }
                // The sign is opposite to the diagonal entry so that subtracting d adds
                // magnitudes: for column [3, 4], d becomes -5 and the diagonal becomes 8.
                if (column[i2] > 0.0d) {
                    d = -Math.sqrt(d);
                } else {
                    d = Math.sqrt(d);
                }
                ((double[]) this.table)[i2] = d;
                // A zero norm skips the update, which would otherwise divide by zero when
                // computing d3.
                if (d != 0.0d) {
                    column[i2] = column[i2] - d;
                    // Each later row is reflected: d2 is minus its dot product with the column,
                    // divided by column[i2]*d, and that multiple of the column is subtracted from
                    // the row.
                    for (int i5 = i2 + 1; i5 < transposed.length; i5++) {
                        double[] row = transposed[i5];
                        double d2 = 0.0d;
                        for (int i6 = i2; i6 < row.length; i6++) {
                            d2 -= row[i6] * column[i6];
                        }
                        double d3 = d2 / (column[i2] * d);
                        for (int i7 = i2; i7 < row.length; i7++) {
                            row[i7] = row[i7] - (column[i7] * d3);
                        }
                    }
                }
                i2++;
            } else {
                return;
            }
        }
    }

    /**
     * On this path store is the database handle and table the driver; the remaining arguments are
     * passed as null or 0.
     */
    @Override
    public void execute(String str) {
        ((DatabaseDriver) this.table).run((DatabaseHandle) this.store, str, null, null, 0, null, null);
    }

    @Override
    public void executeWithArgs(String str, Object[] objArr) {
        ((DatabaseDriver) this.table).runWithArgs((DatabaseHandle) this.store, str, objArr);
    }

    /**
     * Registers the program with the Object[] given to the String constructor.
     */
    @Override
    public void setListener(SupportSQLiteProgram listener) {
        ListenerRegistry.register(listener, (Object[]) this.table);
    }

    public void closeAll() {
        Iterator it = ((HashMap) this.table).values().iterator();
        while (it.hasNext()) {
            HtmlBuilderUtils.closeQuietly(it.next());
        }
    }

    /**
     * Copies the map values into a new list, in HashMap iteration order.
     */
    public ArrayList collectValues() {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((HashMap) this.table).values().iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public List getSnapshot() {
        // The emptiness check runs outside the lock and returns the shared immutable empty list;
        // otherwise the list is copied while holding its monitor.
        if (((ArrayList) this.store).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized (((ArrayList) this.store)) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : (ArrayList) this.store) {
                arrayList.add(obj);
            }
            return arrayList;
        }
    }

    public Long getLongPreference(String str) {
        Long lValueOf;
        RoomDatabase supportDatabase = (RoomDatabase) this.store;
        ValueBuffer valueBufferObtain = ValueBuffer.obtain(1, "SELECT long_value FROM Preference where `key`=?");
        valueBufferObtain.bindString(1, str);
        supportDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = supportDatabase.query(valueBufferObtain, null);
        try {
            // A missing row and a stored NULL both give null, so callers cannot tell them apart.
            if (cursorQuery.moveToFirst()) {
                if (cursorQuery.isNull(0)) {
                    lValueOf = null;
                } else {
                    lValueOf = Long.valueOf(cursorQuery.getLong(0));
                }
                return lValueOf;
            }
            return null;
        } finally {
            cursorQuery.close();
            valueBufferObtain.release();
        }
    }

    public void insertPreference(Preference preference) {
        RoomDatabase supportDatabase = (RoomDatabase) this.store;
        supportDatabase.assertNotSuspendingTransaction();
        // Marked successful only if the insert returns; endTransaction then commits, and an
        // exception rolls the insert back.
        supportDatabase.beginTransaction();
        try {
            ((InsertSelectClause) this.table).selectComponentTypes(preference);
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
    }

    public void publish(OperationState operationState) {
        // The state reaches the LiveData before the tracker hears of it, and any state other than
        // success or failure is only posted.
        ChangeTracker changeTracker = (ChangeTracker) this.table;
        ((MutableLiveData) this.store).postValue(operationState);
        if (operationState instanceof SuccessStatus) {
            changeTracker.onSuccess((SuccessStatus) operationState);
        } else if (operationState instanceof FailureStatus) {
            changeTracker.onFailure(((FailureStatus) operationState).error);
        }
    }

    /**
     * Leaves store and table null, so they must be assigned before any method is called.
     */
    public PreferenceStore() {
    }

    public PreferenceStore(String str, Object[] objArr) {
        this.store = str;
        this.table = objArr;
    }

    /**
     * Kind 4 creates a list plus a map. Any other value creates a MutableLiveData plus a tracker,
     * whose first posted state is IN_PROGRESS.
     */
    public PreferenceStore(int i) {
        switch (i) {
            case 4:
                this.store = new ArrayList();
                this.table = new HashMap();
                break;
            default:
                this.store = new MutableLiveData();
                this.table = new ChangeTracker();
                publish(IN_PROGRESS);
                break;
        }
    }
}
