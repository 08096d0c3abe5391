/*
 * Raises a GeneralSecurityException with the given message; the one method never returns normally,
 * so callers can treat a call to it as a throw.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Throws "new GeneralSecurityException(message)" for Tink's checks.
public final class SecurityErrors {
    public static void throwGeneralSecurity(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
