/*
 * Orders entries by row, then by column. key and value must be non-null but never affect the
 * ordering.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final int column;
    public final String key;
    public final int row;
    public final String value;

    public SortKey(int i, int i2, String str, String str2) {
        str.getClass();
        str2.getClass();
        this.row = i;
        this.column = i2;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final int compareTo(Object obj) {
        SortKey sortKey = (SortKey) obj;
        sortKey.getClass();
        int i = this.row - sortKey.row;
        // For (2,5) against (2,3), the rows tie, so the result is 5 - 3 = 2.
        return i == 0 ? this.column - sortKey.column : i;
    }
}
