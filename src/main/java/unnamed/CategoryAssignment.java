/*
 * Holds an immutable pair of a category and a value, with equality, hashing and text form built
 * from both fields.
 */
package unnamed;

public final class CategoryAssignment {
    public final String category;
    public final String value;

    public CategoryAssignment(String category, String value) {
        // A null category makes throw null raise a NullPointerException; the value is stored
        // without a check.
        if (category != null) {
            this.category = category;
            this.value = value;
            return;
        }
        throw null;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof CategoryAssignment)) {
                return false;
            }
            CategoryAssignment categoryAssignment = (CategoryAssignment) object;
            // The category is compared through CollectionEquality.areEqual, and the value through
            // its own equals.
            if (!CollectionEquality.areEqual(this.category, categoryAssignment.category) || !this.value.equals(categoryAssignment.value)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines the hashes as category * 31 + value, matching the two fields that equals
        // compares.
        return this.value.hashCode() + (this.category.hashCode() * 31);
    }

    public final String toString() {
        return "CategoryAssignment(category=" + this.category + ", value=" + this.value + ")";
    }
}
