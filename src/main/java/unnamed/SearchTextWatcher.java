/*
 * Keeps a SearchView's buttons in step with its query text; only onTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;


public final class SearchTextWatcher implements TextWatcher
{
    public final SearchView searchView;
    
    public SearchTextWatcher(final SearchView searchView) {
        this.searchView = searchView;
    }
    
    public void afterTextChanged(final Editable editable) {
    }
    
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    public void onTextChanged(CharSequence charSequence, final int n, final int n2, final int n3) {
        final SearchView searchView = this.searchView;
        // Saves the new text as the view's userQuery and tests it for emptiness in one step; the
        // submit button is enabled only for a non-empty query.
        final boolean queryEmpty = TextUtils.isEmpty(searchView.userQuery = searchView.queryTextView.getText());
        searchView.updateSubmitButton(!queryEmpty);
        // The voice button shows only when voice is enabled, the view is not iconified and the
        // query is empty, and in that case the go button is hidden. In all other cases the voice
        // button is hidden.
        int visibility = View.GONE;
        if (searchView.voiceButtonEnabled && !searchView.iconified && queryEmpty) {
            searchView.goButton.setVisibility(View.GONE);
            visibility = View.VISIBLE;
        }
        searchView.voiceButton.setVisibility(visibility);
        searchView.updateCloseButton();
        searchView.updateSubmitArea();
        charSequence.toString();
    }
}
