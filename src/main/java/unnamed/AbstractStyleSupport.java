/*
 * Abstract StyleSupport subtype with no members of its own; concrete subclasses supply all
 * behavior.
 */
package unnamed;

public abstract class AbstractStyleSupport extends StyleSupport {
}
