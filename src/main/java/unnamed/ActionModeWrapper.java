/*
 * Support action mode wrapper that also keeps the wrapped mode in a public field.
 * ActionModeCallbackWrapper.wrap compares that field by identity to reuse wrappers.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

// androidx.appcompat.view.SupportActionModeWrapper under another name.
public class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionMode supportActionMode;

    public ActionModeWrapper(Context context, ActionMode supportActionMode) {
        super(context, supportActionMode);
        this.supportActionMode = supportActionMode;
    }
}
