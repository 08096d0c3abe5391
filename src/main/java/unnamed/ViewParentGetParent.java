/*
 * Kotlin one-argument function object that calls ViewParent.getParent on its argument.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ViewParentGetParent extends FunctionReferenceAdapter implements Function1 {
    /**
     * Shared instance, described as arity 1 with the JVM descriptor of getParent.
     */
    public static final ViewParentGetParent INSTANCE = new ViewParentGetParent(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetParent(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast, so anything that is not a ViewParent raises ClassCastException.
        return ((ViewParent) p1).getParent();
    }
}
