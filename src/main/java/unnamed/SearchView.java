package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.R;

import java.lang.reflect.Method;

// androidx.appcompat.widget.SearchView with the state its text watcher and runnables read, under the
// copies' names: the user query (vi), the text field (xf), voice search enabled (ui), iconified (ni),
// the go (Uh) and voice (Wh) buttons and the suggestions adapter (oi). u, q, t and r are SearchView's
// own updateSubmitButton, updateCloseButton, updateSubmitArea and updateFocusedState (not public
// there, so called by reflection).
public class SearchView extends androidx.appcompat.widget.SearchView {
    public CharSequence vi;
    public final TextView xf;
    public boolean ui;
    public boolean ni;
    public final View Uh;
    public final View Wh;
    public TextChangeObserver oi;

    public SearchView(Context context) {
        super(context);
        this.xf = findViewById(R.id.search_src_text);
        this.Uh = findViewById(R.id.search_go_btn);
        this.Wh = findViewById(R.id.search_voice_btn);
        this.ni = isIconified();
    }

    @Override
    public void setIconified(boolean iconify) {
        super.setIconified(iconify);
        this.ni = isIconified();
    }

    public void u(boolean hasText) {
        callUpdate("updateSubmitButton", hasText);
    }

    public void q() {
        callUpdate("updateCloseButton", null);
    }

    public void t() {
        callUpdate("updateSubmitArea", null);
    }

    public void r() {
        callUpdate("updateFocusedState", null);
    }

    private void callUpdate(String name, Boolean flag) {
        try {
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
            throw new IllegalStateException(e);
        }
    }
}
