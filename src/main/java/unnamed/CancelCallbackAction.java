package unnamed;

public final class CancelCallbackAction extends kotlin.jvm.internal.Lambda implements nm0 {
    public final to0 owner;
    public final h3 action;

    public CancelCallbackAction(to0 owner, h3 action) {
        super(1);
        this.owner = owner;
        this.action = action;
    }

    // Unschedules the pending callback
    @Override
    public final Object invoke(Object th) {
        // The argument is ignored; only entries for this same action are removed from owner.c.
        this.owner.c.removeCallbacks(this.action);
        return kotlin.Unit.INSTANCE;
    }
}
