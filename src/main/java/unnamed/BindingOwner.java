package unnamed;

// The owner a BaseBinding is attached to; it declares nothing.
public interface BindingOwner {
}
