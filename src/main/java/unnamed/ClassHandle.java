package unnamed;

// kotlin.jvm.internal.ClassReference (a KClass for a Java class) under another name.
public final class ClassHandle {
    public final Class jClass;

    public ClassHandle(Class jClass) {
        this.jClass = jClass;
    }
}
