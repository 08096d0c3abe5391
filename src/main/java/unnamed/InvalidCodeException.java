/*
 * The int is dropped and the no-argument superclass constructor runs, so getMessage() is null.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

// kotlin.NoWhenBranchMatchedException under another name (a when with no matching branch); the
// int argument on the constructor carries nothing.
public class InvalidCodeException extends NoWhenBranchMatchedException {
    public InvalidCodeException(int unused) {
        super();
    }
}
