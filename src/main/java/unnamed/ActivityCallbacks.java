/*
 * Registers a lifecycle callback that passes every newly created activity to
 * ReportFragmentInjector.inject, leaving the other callbacks empty.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.EmptyActivityLifecycleCallbacks;

public final class ActivityCallbacks extends EmptyActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Dereferencing the activity makes a null argument fail here with a NullPointerException.
        activity.getClass();
        ReportFragmentInjector.inject(activity);
    }
}
