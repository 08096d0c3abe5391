/*
 * Passes the context and support menu straight to MenuWrapperICS and adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

// androidx.appcompat.view.menu.MenuWrapperICS under another name.
public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, SupportMenu menu) {
        super(context, menu);
    }
}
