/*
 * Supplier that reads one of three view-model inputs from a ComponentActivity each time it is
 * invoked.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The producers that viewModels() hands to ViewModelLazy for an activity: index 0 the factory, 1
 * the ViewModelStore, 2 the creation extras.
 */
public final class ActivityProvider implements ObjectSupplier {
    public final ComponentActivity activity;
    public final int index;

    public ActivityProvider(ComponentActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every call asks the activity again, so nothing is cached here. Any index other than 0 or
        // 1, including negatives, falls to the default branch and returns the creation extras.
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
