/*
 * Reads and writes object fields at raw offsets through the JVM's Unsafe instance, which is
 * fetched once by reflection when the class loads; if that fails, class initialization fails with
 * the error wrapped.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

// protobuf's UnsafeUtil (object fields read and written by offset through sun.misc.Unsafe) under
// another name.
public final class UnsafeAccess {
    public static final UnsafeAccess MEMORY = new UnsafeAccess();
    private static final Unsafe UNSAFE = loadUnsafe();

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Note the argument order: offset comes first here, but target comes first in putObject.
     */
    public Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, Object value, long offset) {
        UNSAFE.putObject(target, offset, value);
    }
}
