/*
 * Final schema container that passes its schema type and complex flag straight to SchemaContainer.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public final class SchemaListItem extends SchemaContainer implements SchemaListItemType {
	
	public SchemaListItem(SchemaType schemaType, boolean complex) {
		super(schemaType, complex);
	}
}
