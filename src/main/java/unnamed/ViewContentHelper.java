/*
 * Forwards the payload unchanged; ViewCompat returns the part the view's receivers left unhandled,
 * or null once all of it was consumed.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

// androidx.core.view.ViewCompat.performReceiveContent under another name.
public final class ViewContentHelper {
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
