/*
 * Zero-argument supplier whose variant selects the result: a reflective lookup of a SQLite
 * thread-session method, a side-effect branch, or a fixed value. Every branch ends at the single
 * return, and any branch that assigns nothing returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import de.seltezo.restant.MainActivity;
import de.seltezo.restant.ui.screens.RegistrationScreenKt;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReflectionLookup implements ObjectSupplier {
    public final int variant;

    public ReflectionLookup(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        Object invoke = Unit.INSTANCE;
        int i = this.variant;
        Method method = null;
        switch (i) {
            // Looks up the hidden getThreadSession method and makes it accessible; any reflection
            // failure yields null rather than an exception.
            case 0:
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                invoke = method;
                break;
            // Resolves beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal)
            // on the return type of SqliteCompat's thread-session method. The result is null if
            // that method is absent or any step throws.
            case 1:
                try {
                    String[] strings = SqliteCompat.strings;
                    Method method2 = (Method) SqliteCompat.getThreadSessionMethod.getValue();
                    if (method2 != null) {
                        Class returnType = method2.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable unused2) {
                }
                invoke = method;
                break;
            // These variants return Unit.INSTANCE unchanged.
            case 2:
            case 3:
                break;
            case 4:
                // Only reads the field; this variant still returns Unit.INSTANCE.
                int initCode = MainActivity.INITIAL_STATE;
                break;
            case 5:
                invoke = RegistrationScreenKt.noOp();
                break;
            default:
                // Every variant above 5 or below 0 returns Boolean.TRUE.
                invoke = Boolean.TRUE;
                break;
        }
        return invoke;
    }

    /**
     * The marker argument is ignored; only the variant is kept.
     */
    public ReflectionLookup(DefaultConstructorMarker context, int i) {
        this.variant = i;
    }
}
