package unnamed;

import java.security.GeneralSecurityException;

// Throw helpers for Tink's key checks.
public final class ExceptionThrower {
    public static void throwGeneralSecurity(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    public static void throwIllegalStateMessage(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
