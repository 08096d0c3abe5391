/*
 * Enumerates the three page orientations as shared StringEnumAbstractBase instances in one VALUES
 * table.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class PageOrientation extends StringEnumAbstractBase {
   public static final EnumValues VALUES;

   public PageOrientation(String exportForm, int intValue) {
      super(exportForm, intValue);
   }

   static {
      // The ints are "default" = 1, "portrait" = 2 and "landscape" = 3.
      VALUES = new EnumValues(new PageOrientation[]{new PageOrientation("default", 1), new PageOrientation("portrait", 2), new PageOrientation("landscape", 3)});
   }
}
