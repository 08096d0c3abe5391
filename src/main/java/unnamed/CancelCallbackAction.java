package unnamed;

public final class CancelCallbackAction extends kotlin.jvm.internal.Lambda implements nm0 {
    public final HandlerContext owner;
    public final h3 action;

    public CancelCallbackAction(HandlerContext owner, h3 action) {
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
