/*
 * Single-method contract: attachCompleter takes an ImageCallback and returns an untyped result.
 */
package unnamed;

public interface CompleterAttacher
{
    Object attachCompleter(final ImageCallback p0);
}
