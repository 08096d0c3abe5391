/*
 * Adds no behaviour; passes its owner and string straight to BaseBinding.
 */
package unnamed;

public final class FilterBinding extends BaseBinding {
    public FilterBinding(BindingOwner owner, String str) {
        super(owner, str);
    }
}
