package unnamed;

// androidx.lifecycle.HasDefaultViewModelProviderFactory under another name.
public interface DefaultFactoryOwner extends androidx.lifecycle.HasDefaultViewModelProviderFactory {
}
