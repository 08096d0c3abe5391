package unnamed;

// androidx.core.internal.view.SupportMenu under another name.
public interface MenuModel extends androidx.core.internal.view.SupportMenu {
}
