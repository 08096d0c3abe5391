/*
 * Compose entry point that renders AppContent for the MainActivity it holds.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import de.seltezo.restant.MainActivity;

/** The root composable of MainActivity (the body of its setContent). */
public final class ContentLambda implements BinaryInvoker {
    public final MainActivity activity;
    public final int kind;

    public ContentLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be an Integer; it is unboxed and passed on with the composer, and the call
        // always returns Unit.
        AppContentKt.AppContent(this.activity, (Composer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
