/*
 * Keeps a TextView's transformation method and input filters in step with a single enabled flag.
 * setEnabled stores the flag, then wraps or unwraps the transformation method, then rewrites the
 * filter array through getFilters: enabled appends this helper's ViewInputFilter once, and
 * disabled strips every ViewInputFilter. refresh(true) redoes only the transformation step.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewHelper extends TextViewHelperBase {
    public final TextView textView;
    public boolean enabled;
    public final ViewInputFilter filter;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.enabled=true;
        this.filter = new ViewInputFilter(textView);
    }

    public final void updateTransformationMethod() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // Password transformations are left unwrapped, and a method that is already a wrapper
            // is not wrapped a second time.
            if (!(transformationMethod instanceof WrappingTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new WrappingTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof WrappingTransformationMethod) {
            // Disabling puts back the method the wrapper held; a method that is not a wrapper is
            // set back as it is.
            transformationMethod = ((WrappingTransformationMethod) transformationMethod).wrapped;
        }
        textView.setTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        int index;
        InputFilter[] result;
        if (!this.enabled) {
            // remove every filter of our own type
            SparseArray sparseArray = new SparseArray(1);
            for (index = 0; index < filters.length; ++index) {
                InputFilter inputFilter = filters[index];
                if (!(inputFilter instanceof ViewInputFilter)) continue;
                sparseArray.put(index, inputFilter);
            }
            if (sparseArray.size() == 0) {
                // With no matches, the same array is returned rather than a copy.
                return filters;
            }
            result = new InputFilter[filters.length - sparseArray.size()];
            int source = 0;
            index = 0;
            for (int length = filters.length; source < length; ++source) {
                if (sparseArray.indexOfKey(source) >= 0) continue;
                result[index] = filters[source];
                ++index;
            }
            return result;
        }
        // append our filter unless it is already present
        index = 0;
        int count = filters.length;
        while (true) {
            if (index >= count) {
                // For example, [A, B] becomes [A, B, filter], which keeps the existing filters
                // first.
                result = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, result, 0, count);
                result[count] = this.filter;
                return result;
            }
            // This compares by identity with this helper's own filter, so a ViewInputFilter from
            // another helper does not count and a new one is still appended.
            if (filters[index] == this.filter) {
                break;
            }
            ++index;
        }
        return filters;
    }

    @Override
    public final void refresh(boolean refresh) {
        if (refresh) {
            this.updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled=enabled;
        this.updateTransformationMethod();
        TextView textView = this.textView;
        textView.setFilters(this.getFilters(textView.getFilters()));
    }
}
