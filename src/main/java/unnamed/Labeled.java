/*
 * XML object type exposing a single string label.
 */
package unnamed;

public interface Labeled extends XmlObject {
	String getLabel();
}
