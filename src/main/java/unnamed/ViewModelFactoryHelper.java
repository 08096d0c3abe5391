/*
 * A factory that ignores which class is asked for and always builds a SavedStateHandlesVM, then
 * casts it, so asking for any other class throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

// androidx.lifecycle SavedStateHandleSupport's factory: creates the SavedStateHandlesVM.
public final class ViewModelFactoryHelper implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new SavedStateHandlesVM());
    }
}
