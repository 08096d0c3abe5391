/*
 * Immutable holder of one Java Class object, set once at construction.
 */
package unnamed;

// kotlin.jvm.internal.ClassReference's handle on a Java class.
public final class ClassHandle {
    public final Class jClass;

    public ClassHandle(Class jClass) {
        this.jClass = jClass;
    }
}
