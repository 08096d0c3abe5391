/*
 * Subclasses override only what they change. By default the filters come back as the same array,
 * and refresh and enable requests do nothing.
 */
package unnamed;

import android.text.InputFilter;

// androidx.emoji2.viewsintegration EmojiTextViewHelper.HelperInternal (package-private there): the
// do-nothing base that keeps a TextView's filters and transformation as they are.
public abstract class TextViewHelperBase {
    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    public void refresh(boolean refresh) {
    }

    public void setEnabled(boolean enabled) {
    }
}
