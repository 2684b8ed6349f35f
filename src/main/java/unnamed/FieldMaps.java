package unnamed;

import java.lang.reflect.Type;

/**
 * Checks on the types handed to the reflective type objects.
 */
public final class FieldMaps {
    private FieldMaps() {
    }

    /** Rejects a primitive class among the types; usedAs names their role in the message. */
    public static void checkNotPrimitive(Type[] types, String usedAs) {
        for (Type type : types) {
            if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
                throw new IllegalArgumentException("Primitive type '" + type + "' used as " + usedAs);
            }
        }
    }
}
