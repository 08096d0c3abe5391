/*
 * Runnable that performs one of two search-view actions picked by the action code: 0 refreshes the
 * focused state, and any other value clears text through the suggestions adapter when that adapter
 * is a ClearTextListener.
 */
package unnamed;


public final class SearchViewTask implements Runnable {
    public final SearchView searchView;
    public final int action;

    public SearchViewTask(SearchView view, int action) {
        this.action = action;
        this.searchView = view;
    }

    @Override
    public void run() {
        switch(this.action) {
            case 0:
                this.searchView.updateFocusedState();
                break;
            default:
                TextChangeObserver observer = this.searchView.suggestionsAdapter;
                // A null adapter or one of another type fails this check and nothing is cleared.
                if (observer instanceof ClearTextListener) {
                    observer.clear(null);
                }
                break;
        }
    }
}
