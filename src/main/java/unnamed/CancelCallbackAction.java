package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelCallbackAction extends ix0 implements Function1 {
    public final to0 owner;
    public final Runnable action;

    public CancelCallbackAction(to0 owner, Runnable action) {
        super(1);
        this.owner = owner;
        this.action = action;
    }

    // Unschedules the pending callback
    @Override
    public final Object invoke(Object th) {
        // The argument is ignored; only entries for this same action are removed from owner.c.
        this.owner.c.removeCallbacks(this.action);
        return sb2.a;
    }
}
