/*
 * Immutable pair of an int position and any value. Two pairs are equal when their indices match
 * and CollectionEquality.areEqual accepts their values; the hash code combines both.
 */
package unnamed;

public final class IndexedValue {
   public final int index;
   public final Object value;

   public IndexedValue(int index, Object value) {
      this.index = index;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IndexedValue)) {
         return false;
      } else {
         IndexedValue that = (IndexedValue)other;
         if (this.index != that.index) {
            return false;
         } else {
            // Only reached when the indices match, so pairs at different positions are never equal
            // whatever their values are.
            return CollectionEquality.areEqual(this.value, that.value);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.index);
      Object value = this.value;
      // A null value adds 0; for example index 2 with a null value hashes to 2 * 31 + 0 = 62.
      return result * 31 + (value == null ? 0 : value.hashCode());
   }

   @Override
   public final String toString() {
      return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
   }
}
