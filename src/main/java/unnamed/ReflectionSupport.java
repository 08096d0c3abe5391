package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionSupport {

    /**
     * Assigned once during class initialization and never null, because any of the caught failures
     * falls back to the plain backend.
     */
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory impl = (ReflectionFactory) null;

        try {
            Class sdkClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            impl = (ReflectionFactory) sdkClass.newInstance();
        } catch (ClassCastException ignored) {
        } catch (ClassNotFoundException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        }

        // falls back to the plain backend when the full reflection implementation is unavailable
        factory = impl != null?impl:new ReflectionFactory();
    }

    /**
     * Builds a new handle on every call; nothing is cached.
     */
    public static ClassHandle createReflectionType(Class jClass) {
        return new ClassHandle(jClass);
    }

    /** The KClass of a Java class, as kotlin.jvm.internal.Reflection hands it out. */
    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class jClass) {
        return factory.getOrCreateKotlinClass(jClass);
    }

}
