package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Kotlin's reflection entry (kotlin.jvm.internal.Reflection): its factory, under the names the
 * callers use, and the class lookups.
 */
public class PrimitiveMapper {
    public static final ReflectionFactory factory = new ReflectionFactory();
    public static final ReflectionFactory INSTANCE = factory;
    public static final ReflectionFactory instance = factory;

    public static KClass toKClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
