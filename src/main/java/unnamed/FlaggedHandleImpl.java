package unnamed;

public final class FlaggedHandleImpl extends FlagHandle implements FlaggedValue {
    /**
     * Passes the type handle and completeness flag straight to FlagHandle.
     */
    public FlaggedHandleImpl(TypeHandle sType, boolean complete) {
        super(sType, complete);
    }
}
