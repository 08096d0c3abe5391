package unnamed;

public interface SavedStateOwner extends LifecycleOwner
{
    SavedStateRegistryOwner getSavedStateRegistry();
}
