/*
 * XmlBeans string enumeration of eleven line dash styles, numbered 1 to 11 in declaration order,
 * from "solid" to "sysDashDotDot". VALUES holds the instances, and fromName maps a style name to
 * its entry.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class LineDashType extends StringEnumAbstractBase {
  public static final EnumValues VALUES = new EnumValues(
              new LineDashType[] {
                  new LineDashType("solid", 1),
                  new LineDashType("dot", 2),
                  new LineDashType("dash", 3),
                  new LineDashType("lgDash", 4),
                  new LineDashType("dashDot", 5),
                  new LineDashType("lgDashDot", 6),
                  new LineDashType("lgDashDotDot", 7),
                  new LineDashType("sysDash", 8),
                  new LineDashType("sysDot", 9),
                  new LineDashType("sysDashDot", 10),
                  new LineDashType("sysDashDotDot", 11),
              }
  );


  public LineDashType(String s, int i) {
    super(s, i);
  }

  /**
   * Looks the name up in VALUES and casts the result; "lgDash", for example, was registered with
   * int 4.
   */
  public static LineDashType fromName(String nameOfEnumeration) {
    return (LineDashType) VALUES.lookup(nameOfEnumeration);
  }
}
