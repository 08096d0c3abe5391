/*
 * Abstract base holding a binding's owner and its name, both fixed at construction.
 */
package unnamed;

// The named binding base of FilterBinding: an owner and a name.
public abstract class BaseBinding {
    public final BindingOwner owner;
    public final String name;

    public BaseBinding(BindingOwner owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
