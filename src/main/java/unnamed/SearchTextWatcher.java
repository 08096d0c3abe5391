package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;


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
        final boolean b = TextUtils.isEmpty((CharSequence)(searchView.vi = searchView.xf.getText()));
        searchView.u(!b);
        int visibility = 8;
        if (searchView.ui && !searchView.ni && b) {
            searchView.Uh.setVisibility(8);
            visibility = 0;
        }
        searchView.Wh.setVisibility(visibility);
        searchView.q();
        searchView.t();
        charSequence.toString();
    }
}
