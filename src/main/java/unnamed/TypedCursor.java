/*
 * Declares an XmlObject type exposing its first and last TypeRef.
 */
package unnamed;

public interface TypedCursor extends XmlObject
{
    TypeRef getFirstType ( );
    TypeRef getLastType ( );
}
