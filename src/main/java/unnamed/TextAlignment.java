/*
 * XmlBeans string enumeration of seven paragraph alignment codes, from "l" to "thaiDist", numbered
 * 1 to 7 in declaration order.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class TextAlignment extends StringEnumAbstractBase {
  public static final EnumValues VALUES = new EnumValues(
              new TextAlignment[] {
                  new TextAlignment("l", 1),
                  new TextAlignment("ctr", 2),
                  new TextAlignment("r", 3),
                  new TextAlignment("just", 4),
                  new TextAlignment("justLow", 5),
                  new TextAlignment("dist", 6),
                  new TextAlignment("thaiDist", 7),
              }
  );


  public TextAlignment(String s, int i) {
    super(s, i);
  }

  /**
   * Looks the code up in VALUES and casts the result; "ctr", for example, was registered with int
   * 2.
   */
  public static TextAlignment fromName(String nameOfEnumeration) {
    return (TextAlignment) VALUES.lookup(nameOfEnumeration);
  }
}
