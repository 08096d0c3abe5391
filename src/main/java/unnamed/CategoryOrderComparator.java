/*
 * Comparator over category sections, ranked by a caller-supplied list of names.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Orders export sections by the position of their category name in order; names not in it come
 * after all known ones.
 */
public final class CategoryOrderComparator implements Comparator<Map.Entry<CategoryEntry, ?>> {
    public final List<String> order;

    public CategoryOrderComparator(List<String> order) {
        this.order = order;
    }

    private int rank(Map.Entry<CategoryEntry, ?> entry) {
        // indexOf finds the first match; e.g. with order [Fruit, Dairy], Dairy ranks 1, Fruit 0
        // and an unlisted Bakery Integer.MAX_VALUE.
        int index = order.indexOf(entry.getKey().name);
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    @Override
    public int compare(Map.Entry<CategoryEntry, ?> first, Map.Entry<CategoryEntry, ?> second) {
        // All unlisted names share one rank and compare equal, so their order among themselves is
        // whatever the sort keeps.
        return Integer.compare(rank(first), rank(second));
    }
}
