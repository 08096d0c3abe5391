/*
 * Static entry that passes an activity to ReportFragment.injectIfNeededIn, which adds the
 * lifecycle-reporting fragment only when it is missing.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

// androidx.lifecycle.ReportFragment.injectIfNeededIn under another name.
public final class ReportFragmentInjector {
    public static void inject(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
