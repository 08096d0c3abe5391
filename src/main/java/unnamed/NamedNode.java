package unnamed;

/**
 * Adds no behaviour; both constructors pass straight to ComponentBase.
 */
public final class NamedNode extends ComponentBase {
    public NamedNode(ComponentRef ref) {
        super(ref);
    }

    public NamedNode(ComponentOwner owner, String str) {
        super(owner,str);
    }
}
