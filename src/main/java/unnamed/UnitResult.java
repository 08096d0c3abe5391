/*
 * Read once at class load, it is the very same object as kotlin.Unit.INSTANCE.
 */
package unnamed;

// kotlin.Unit under another name: INSTANCE is the Unit value a DAO write returns.
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
