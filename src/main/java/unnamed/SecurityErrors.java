package unnamed;

import java.security.GeneralSecurityException;

// Stand-in for R8's outlined "throw new GeneralSecurityException(message)" in Tink.
public final class SecurityErrors {
    public static void throwGeneralSecurity(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
