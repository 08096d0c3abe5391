/*
 * Final subclass that forwards its container and string to SchemaElementBase and adds nothing.
 */
package unnamed;

public final class NamedSchemaElement extends SchemaElementBase
{
    public NamedSchemaElement(final SchemaContainer container, final String s) {
        super(container, s);
    }
}
