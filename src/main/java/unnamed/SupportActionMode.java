package unnamed;

// androidx.appcompat.view.ActionMode under another name.
public abstract class SupportActionMode extends androidx.appcompat.view.ActionMode {
}
