package unnamed;

public interface OwnerContract extends LifecycleOwner2, ViewModelStoreOwner {
}
