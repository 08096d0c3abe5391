/*
 * A single call maps a handle string to a SchemaComponent of this type system.
 */
package unnamed;

import org.apache.xmlbeans.SchemaComponent;

// org.apache.xmlbeans.SchemaTypeSystem as an entry of a type loader's search path, under another
// name: it resolves a component handle such as "_BI_string".
public interface SchemaLoader {
    SchemaComponent resolveHandle(String handle);
}
