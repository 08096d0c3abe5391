/*
 * invoke expects a String, so any other argument fails with ClassCastException. It capitalises the
 * first character for the default locale and keeps the rest.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

// One class for kotlin.UNINITIALIZED_VALUE (UNINITIALIZED) and small String transforms by kind
// (kind 2 capitalises a word, as name.replaceFirstChar { it.titlecase() }).
public final class LazyMode implements Function1<Object, Object> {
    public static final LazyMode UNINITIALIZED = new LazyMode(0);
    public final int kind;

    public LazyMode(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        String word = (String) arg;
        // An empty string, or one whose first char is not lower case such as "Name" or "9x", comes
        // back as the same object; "name" becomes "Name".
        if (word.isEmpty() || !Character.isLowerCase(word.charAt(0))) {
            return word;
        }
        return BundleUtil.titlecase(word.charAt(0), Locale.getDefault()) + word.substring(1);
    }
}
