/*
 * Defines AnchorPoint constants for the nine anchor positions of a rectangle, each built by
 * AnchorPoint.fromString from its short code. TOP_LEFT is built through resolveTopLeft, which
 * first resolves a schema type handle from the OOXML type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface AnchorPosition extends BiTokenType {
   AnchorPoint TOP_LEFT = resolveTopLeft();

   static AnchorPoint resolveTopLeft() {
      SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("strectalignmentd400type");
      AnchorPoint topLeft = AnchorPoint.fromString("tl");
      return topLeft;
   }

   AnchorPoint TOP = AnchorPoint.fromString("t");
   AnchorPoint TOP_RIGHT = AnchorPoint.fromString("tr");
   AnchorPoint LEFT = AnchorPoint.fromString("l");
   /**
    * The centre uses the code "ctr", unlike the one- and two-letter edge and corner codes.
    */
   AnchorPoint CENTER = AnchorPoint.fromString("ctr");
   AnchorPoint RIGHT = AnchorPoint.fromString("r");
   AnchorPoint BOTTOM_LEFT = AnchorPoint.fromString("bl");
   AnchorPoint BOTTOM = AnchorPoint.fromString("b");
   AnchorPoint BOTTOM_RIGHT = AnchorPoint.fromString("br");
}
