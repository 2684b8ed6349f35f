package unnamed;

import java.lang.reflect.Method;

/** Calls methods that are hidden or missing on some API levels. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /**
     * Calls the no-argument method {@code name} declared by the target's class or one of its
     * superclasses, and returns its result, or {@code defaultValue} when it can't be called.
     */
    public static Object invokeMethod(Object target, Object defaultValue, String name) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Method method = cls.getDeclaredMethod(name);
                method.setAccessible(true);
                return method.invoke(target);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
