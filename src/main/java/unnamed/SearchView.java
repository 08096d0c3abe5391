/*
 * Mirrors some appcompat SearchView state in public fields so other code can read it, and exposes
 * four non-public SearchView update methods through callUpdate. The views are looked up by
 * appcompat's ids after the super constructor has built the view. iconified is refreshed from
 * isIconified at construction and after every setIconified.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.R;

import java.lang.reflect.Method;

// androidx.appcompat.widget.SearchView with the state its text watcher and runnables read: the user
// query, the text field, whether voice search is enabled, whether it is iconified, the go and voice
// buttons and the suggestions adapter. The update methods call SearchView's own methods of those names
// (not public there, so by reflection).
public class SearchView extends androidx.appcompat.widget.SearchView {
    public CharSequence userQuery;
    public final TextView queryTextView;
    public boolean voiceButtonEnabled;
    public boolean iconified;
    public final View goButton;
    public final View voiceButton;
    public TextChangeObserver suggestionsAdapter;

    public SearchView(Context context) {
        super(context);
        this.queryTextView = findViewById(R.id.search_src_text);
        this.goButton = findViewById(R.id.search_go_btn);
        this.voiceButton = findViewById(R.id.search_voice_btn);
        this.iconified = isIconified();
    }

    @Override
    public void setIconified(boolean iconify) {
        super.setIconified(iconify);
        // Read back from isIconified rather than copied from iconify, so the field holds whatever
        // state super actually settled on.
        this.iconified = isIconified();
    }

    public void updateSubmitButton(boolean hasText) {
        callUpdate("updateSubmitButton", hasText);
    }

    public void updateCloseButton() {
        callUpdate("updateCloseButton", null);
    }

    public void updateSubmitArea() {
        callUpdate("updateSubmitArea", null);
    }

    public void updateFocusedState() {
        callUpdate("updateFocusedState", null);
    }

    private void callUpdate(String name, Boolean flag) {
        try {
            // A null flag selects the no-argument method, and any other value the one taking a
            // boolean. getDeclaredMethod looks only at the appcompat class itself, and
            // setAccessible allows non-public methods to be called.
            Method method = flag == null
                    ? androidx.appcompat.widget.SearchView.class.getDeclaredMethod(name)
                    : androidx.appcompat.widget.SearchView.class.getDeclaredMethod(name, boolean.class);
            method.setAccessible(true);
            if (flag == null) {
                method.invoke(this);
            } else {
                method.invoke(this, flag);
            }
        } catch (ReflectiveOperationException e) {
            // Covers a missing method, denied access, or an exception thrown inside the update, so
            // each of these failures surfaces unchecked.
            throw new IllegalStateException(e);
        }
    }
}
