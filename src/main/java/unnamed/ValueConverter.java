/*
 * Contract for converting a value either directly or through a suspending call that takes a
 * continuation.
 */
package unnamed;

public interface ValueConverter {
   Object convert(Object value);

   Object convertSuspend(Continuation2 continuation, Object value);
}
