package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * The JVM's sun.misc.Unsafe, taken once from its theUnsafe field, for the lock-free copies that
 * read and swap fields at offsets. UNSAFE and unsafe are the same instance.
 */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE;
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
        unsafe = UNSAFE;
    }

    private UnsafeHolder() {
    }
}
