/*
 * Wraps a framework ActionMode.Callback together with its context. It caches one ActionModeWrapper
 * per support ActionMode, so the framework callback receives the same wrapper object every time
 * the same mode is passed in.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;

import java.util.ArrayList;

// androidx.appcompat.view SupportActionModeWrapper.CallbackWrapper: the framework callback, its
// context, the wrappers made so far (one per support action mode) and the menu wrappers by menu.
public final class ActionModeCallbackWrapper {
    public final ActionMode.Callback callback;
    public final Context context;
    public final ArrayList actionModes = new ArrayList();
    public final IndexedSet menus = new IndexedSet();

    public ActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Searches the list by identity (==), not equals. On a miss it creates a wrapper and remembers
     * it, so the list grows by one for each distinct mode and nothing here ever removes entries.
     */
    public ActionModeWrapper wrap(androidx.appcompat.view.ActionMode mode) {
        for (int i = 0; i < this.actionModes.size(); i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) this.actionModes.get(i);
            if (wrapper != null && wrapper.supportActionMode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper(this.context, mode);
        this.actionModes.add(wrapper);
        return wrapper;
    }
}
