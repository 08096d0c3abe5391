package unnamed;

// androidx.core.view.ViewPropertyAnimatorListener under another name.
public interface AnimationListener extends androidx.core.view.ViewPropertyAnimatorListener {
}
