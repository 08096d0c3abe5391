/*
 * Identity comparison with kotlin.Unit.INSTANCE holds, since both name the one Unit object.
 */
package unnamed;

// kotlin.Unit under another name: INSTANCE is the Unit value.
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
