/*
 * XmlBeans string enumeration with three values, "auto", "exact" and "atLeast", numbered 1 to 3 in
 * VALUES.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class AutoSizeMode extends StringEnumAbstractBase {
  public static final EnumValues VALUES = new EnumValues(new AutoSizeMode[] {new AutoSizeMode("auto", 1), new AutoSizeMode("exact", 2), new AutoSizeMode("atLeast", 3), });

  public AutoSizeMode(String s, int i) {
    super(s, i);
  }

}
