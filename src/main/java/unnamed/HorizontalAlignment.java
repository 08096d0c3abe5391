/*
 * Enumerates the eight horizontal alignment values as shared StringEnumAbstractBase instances in
 * one VALUES table, each pairing an export string with an int.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class HorizontalAlignment extends StringEnumAbstractBase {
   public static final EnumValues VALUES;

   public HorizontalAlignment(String exportForm, int intValue) {
      super(exportForm, intValue);
   }

   static {
      // The ints run 1 to 8 in array order, from "general" = 1 to "distributed" = 8.
      VALUES = new EnumValues(new HorizontalAlignment[]{new HorizontalAlignment("general", 1), new HorizontalAlignment("left", 2), new HorizontalAlignment("center", 3), new HorizontalAlignment("right", 4), new HorizontalAlignment("fill", 5), new HorizontalAlignment("justify", 6), new HorizontalAlignment("centerContinuous", 7), new HorizontalAlignment("distributed", 8)});
   }
}
