/*
 * Image view used as an overflow button. It keeps the ActionPresenter it belongs to, so code
 * holding the view can reach that presenter's popups and overflow calls.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

// androidx.appcompat.widget ActionMenuPresenter.OverflowMenuButton (private there): the overflow
// button of a presenter.
public class ActionView extends AppCompatImageView {
    public final ActionPresenter presenter;

    public ActionView(Context context, ActionPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }
}
