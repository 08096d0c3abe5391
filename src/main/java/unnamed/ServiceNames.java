/*
 * An empty shared array, so any lookup through names finds nothing.
 */
package unnamed;

// The registry of service names CheckPredicate (kind 6) looks at; none are registered.
public final class ServiceNames {
    public static final String[] names = new String[0];
}
