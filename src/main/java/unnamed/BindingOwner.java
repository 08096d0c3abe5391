package unnamed;

// Stand-in for the owner a BaseBinding is attached to; it declares nothing.
public interface BindingOwner {
}
