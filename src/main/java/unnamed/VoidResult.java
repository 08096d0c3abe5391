/*
 * Lets Java code use Kotlin's single Unit value through a plain static field.
 */
package unnamed;

// kotlin.Unit under another name.
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
