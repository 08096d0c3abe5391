/*
 * Unchecked exception carrying a message and a cause, both passed straight to RuntimeException.
 */
package unnamed;

public final class XmlRuntimeException extends RuntimeException
{
    public XmlRuntimeException( String message, Throwable t )
    {
        super( message, t );
    }
}
