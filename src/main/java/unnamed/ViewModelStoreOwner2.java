package unnamed;

// androidx.lifecycle.ViewModelStoreOwner under another name.
public interface ViewModelStoreOwner2 extends androidx.lifecycle.ViewModelStoreOwner {
}
