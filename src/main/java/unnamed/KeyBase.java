/*
 * equalsKey compares identity, so two keys built from the same bytes are still unequal. The null
 * ID requirement means these keys demand no key ID.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;

// com.google.crypto.tink.Key under another name; these keys carry no Parameters object, and two keys
// are equal only when they are the same object.
public class KeyBase extends Key {
    @Override
    public Parameters getParameters() {
        return null;
    }

    @Override
    public Integer getIdRequirementOrNull() {
        return null;
    }

    @Override
    public boolean equalsKey(Key other) {
        return this == other;
    }
}
