/*
 * Sorts leftovers by ascending expiry time with Long.compare, which cannot overflow the way
 * subtracting two longs can; 100 against 200 gives -1, and equal dates give 0.
 */
package unnamed;

import de.seltezo.restant.data.Restant;

import java.util.Comparator;

// compareBy { it.ablaufdatum }: leftovers that expire first come first.
public final class ExpiryComparator implements Comparator<Restant> {
    public final int kind;

    public ExpiryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Restant first, Restant second) {
        return Long.compare(first.getAblaufdatum(), second.getAblaufdatum());
    }
}
