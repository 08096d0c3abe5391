package unnamed;

// androidx.appcompat.widget SuggestionsAdapter (package-private there): SearchView's own suggestions
// adapter, whose cursor is released when the view is detached.
public interface ClearTextListener extends TextChangeObserver {
}
