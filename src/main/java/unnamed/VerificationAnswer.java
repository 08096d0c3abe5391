/*
 * The flag starts false, so an answer left unfilled reads as not verified.
 */
package unnamed;

// The licence server's answer to check_verification.
public final class VerificationAnswer {
    public boolean verified;
}
