/*
 * Member-less subinterface of XmlObject that serves purely as a separate type.
 */
package unnamed;

public interface Emitter extends XmlObject
{
}
