package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelCallbackAction extends Lambda implements Function1 {
    public final HandlerContext owner;
    public final Runnable action;

    public CancelCallbackAction(HandlerContext owner, Runnable action) {
        super(1);
        this.owner = owner;
        this.action = action;
    }

    // Unschedules the pending callback
    @Override
    public final Object invoke(Object th) {
        // The argument is ignored; only entries for this same action are removed from owner.handler.
        this.owner.handler.removeCallbacks(this.action);
        return kotlin.Unit.INSTANCE;
    }
}
