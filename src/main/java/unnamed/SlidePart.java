/*
 * XML decimal value implementation marked as a DecimalTypeHolder, adding no members.
 */
package unnamed;

import org.apache.xmlbeans.impl.values.XmlDecimalImpl;

public final class SlidePart extends XmlDecimalImpl implements DecimalTypeHolder {
}
