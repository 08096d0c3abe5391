/*
 * Member-less subinterface of XmlObject, giving only a distinct type.
 */
package unnamed;

public interface Dispatcher extends XmlObject
{
}
