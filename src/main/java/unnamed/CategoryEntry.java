/*
 * Immutable pair of two strings with value equality; either field may be null.
 */
package unnamed;

// kotlin.Pair of two strings under another name: a category name and its icon (emoji).
public final class CategoryEntry {
    public final String name;
    public final String icon;

    public CategoryEntry(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryEntry)) {
            return false;
        }
        CategoryEntry entry = (CategoryEntry) other;
        return BundleUtil.areEqual(name, entry.name) && BundleUtil.areEqual(icon, entry.icon);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; e.g. ("a", "b") gives 97 * 31 + 98 = 3105, the same for every
        // equal entry.
        return (name == null ? 0 : name.hashCode()) * 31 + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public String toString() {
        // Prints as "(name, icon)", e.g. "(Fruit, x)"; a null field prints as "null".
        return "(" + name + ", " + icon + ')';
    }
}
