/*
 * Enumerates the fourteen cell border styles as shared StringEnumAbstractBase instances, each
 * pairing an export string with an int, all held in one VALUES table that fromValue searches.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class BorderStyle extends StringEnumAbstractBase {
   public static final EnumValues VALUES;

   public BorderStyle(String exportForm, int intValue) {
      super(exportForm, intValue);
   }

   /**
    * Looks up the shared instance by export string; for example "thin" gives the instance whose
    * int is 2.
    */
   public static BorderStyle fromValue(String s) {
      return (BorderStyle)VALUES.forString(s);
   }

   static {
      // The ints run 1 to 14 in array order, starting at "none" = 1.
      VALUES = new EnumValues(new BorderStyle[]{new BorderStyle("none", 1), new BorderStyle("thin", 2), new BorderStyle("medium", 3), new BorderStyle("dashed", 4), new BorderStyle("dotted", 5), new BorderStyle("thick", 6), new BorderStyle("double", 7), new BorderStyle("hair", 8), new BorderStyle("mediumDashed", 9), new BorderStyle("dashDot", 10), new BorderStyle("mediumDashDot", 11), new BorderStyle("dashDotDot", 12), new BorderStyle("mediumDashDotDot", 13), new BorderStyle("slantDashDot", 14)});
   }
}
