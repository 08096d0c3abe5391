/*
 * Marker type extending XmlObject without declaring members of its own.
 */
package unnamed;

public interface FluentLoggerSource extends XmlObject {}
