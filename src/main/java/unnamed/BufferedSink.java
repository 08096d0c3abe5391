/*
 * A marker interface over XmlObject that declares no methods of its own.
 */
package unnamed;

public interface BufferedSink extends XmlObject {
}
