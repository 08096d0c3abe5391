/*
 * Pairs a string key with a Long value and compares instances by both fields. Equal pairs give
 * equal hash codes.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    /**
     * The arguments run value first, then key, which is the reverse of the field order.
     */
    public Preference(Long value, String key) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Preference)) {
                return false;
            }
            Preference preference = (Preference) obj;
            if (!this.key.equals(preference.key) || !this.value.equals(preference.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as key hash × 31 + value hash. Like equals, it dereferences both fields, so
        // both must be non-null.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
