/*
 * Two fixed lookup tables between the nine primitive Class objects, void included, and their
 * wrapper classes, one table for each direction. For example, int.class maps to Integer.class and
 * Integer.class maps back to int.class. Both are filled once in the same order and wrapped
 * read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PrimitiveTypeMaps {
    public static final Map wrapperByPrimitive;
    public static final Map primitiveByWrapper;

    static {
        // Capacity 16 holds nine entries without resizing, since the default 0.75 load factor
        // gives a threshold of 12.
        LinkedHashMap<Object, Object> m1 = new LinkedHashMap<>(16);
        LinkedHashMap<Object, Object> m2 = new LinkedHashMap<>(16);

        m1.put(boolean.class, Boolean.class);
        m2.put(Boolean.class, boolean.class);

        m1.put(byte.class, Byte.class);
        m2.put(Byte.class, byte.class);

        m1.put(char.class, Character.class);
        m2.put(Character.class, char.class);

        m1.put(double.class, Double.class);
        m2.put(Double.class, double.class);

        m1.put(float.class, Float.class);
        m2.put(Float.class, float.class);

        m1.put(int.class, Integer.class);
        m2.put(Integer.class, int.class);

        m1.put(long.class, Long.class);
        m2.put(Long.class, long.class);

        m1.put(short.class, Short.class);
        m2.put(Short.class, short.class);

        m1.put(void.class, Void.class);
        m2.put(Void.class, void.class);

        wrapperByPrimitive = Collections.unmodifiableMap(m1);
        primitiveByWrapper = Collections.unmodifiableMap(m2);
    }
}
