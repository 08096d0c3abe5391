package unnamed;

public final class PageOrientation extends EnumBase2 {
   public static final EnumValues VALUES;

   public PageOrientation(String exportForm, int intValue) {
      super(exportForm, intValue);
   }

   static {
      // Codes run 1 to 3; "default" is a value distinct from "portrait".
      VALUES = new EnumValues(new PageOrientation[]{new PageOrientation("default", 1), new PageOrientation("portrait", 2), new PageOrientation("landscape", 3)});
   }
}
