/*
 * Hands out the single shared TypeSerializer instance.
 */
package unnamed;

public final class SerializerCompanion {
    public final TypeSerializer serializer() {
        return TypeSerializer.INSTANCE;
    }
}
