/*
 * Schema object type whose one added member returns a label string.
 */
package unnamed;

public interface NamedValue extends SchemaObject {

    String getLabel();
}
