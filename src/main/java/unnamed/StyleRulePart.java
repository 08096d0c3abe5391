/*
 * XML any-simple-type implementation marked as a SchemaTypeHolder2, adding no members.
 */
package unnamed;

import org.apache.xmlbeans.impl.values.XmlAnySimpleTypeImpl;

public final class StyleRulePart extends XmlAnySimpleTypeImpl implements SchemaTypeHolder2 {
}
