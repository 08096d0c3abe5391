/*
 * A QnNode built from a GeneratedMessage that also acts as a DelegateProvider: getDelegate hands
 * back the inherited defaultInstance and clone returns copyBuilder(), with the variant number
 * fixed at construction selecting a switch branch in each.
 */
package unnamed;

public final class DelegatingNode extends QnNode implements DelegateProvider {

    public final int variant;

    public DelegatingNode(GeneratedMessage sn, int variant) {
        super(sn);
        this.variant = variant;
    }

    @Override
    public final GeneratedMessage getDelegate() {
        // Every case, default included, returns defaultInstance, so any variant value yields the
        // same delegate.
        switch (variant) {
            case 0: return defaultInstance;
            case 1: return defaultInstance;
            case 2: return defaultInstance;
            case 3: return defaultInstance;
            case 4: return defaultInstance;
            default:
                return defaultInstance;
        }
    }

    @Override
    public final Object clone() {
        // As in getDelegate, every branch calls copyBuilder(), so clone behaves the same for any
        // variant.
        switch (variant) {
            case 0: return copyBuilder();
            case 1: return copyBuilder();
            case 2: return copyBuilder();
            case 3: return copyBuilder();
            case 4: return copyBuilder();
            default:
                return copyBuilder();
        }
    }
}
