/*
 * Describes a named schema item read-only, through its QName, SchemaType, text and boolean flags,
 * with no methods that change it.
 */
package unnamed;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;

public interface TypedNameInfo {
    QName getName();

    SchemaType getType();

    String getText();

    boolean isAttribute();

    boolean isNillable();

    boolean isRepeatable();

    boolean isRequired();
}
