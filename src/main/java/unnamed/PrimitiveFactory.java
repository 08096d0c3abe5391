/*
 * Builds a Primitive from KeyData and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory
{
    Primitive createPrimitive(final KeyData p0) throws GeneralSecurityException;
}
