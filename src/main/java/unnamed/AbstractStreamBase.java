/*
 * An abstract subclass of StreamBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractStreamBase
extends StreamBase {
}
