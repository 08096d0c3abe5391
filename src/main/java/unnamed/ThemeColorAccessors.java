/*
 * Declares twelve accessors on an XML object, each returning the ThemeColor for one named theme
 * slot.
 */
package unnamed;

public interface ThemeColorAccessors extends XmlObject {
    ThemeColor accent1();

    ThemeColor accent2();

    ThemeColor accent3();

    ThemeColor background1();

    ThemeColor dark1();

    ThemeColor dark2();

    ThemeColor followedHyperlink();

    ThemeColor hyperlink();

    ThemeColor light1();

    ThemeColor light2();

    ThemeColor text1();

    ThemeColor text2();
}
