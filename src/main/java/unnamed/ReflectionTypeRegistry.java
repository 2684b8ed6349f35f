/*
 * Encoder singleton whose static initializer registers a ConfigKey schema built from nested wraps
 * with indices 4, 3 and 2 around an innermost protobuf tag 1. encode always throws:
 * NullPointerException for a null object and ClassCastException otherwise.
 */
package unnamed;

public final class ReflectionTypeRegistry implements Encoder {
    public static final ReflectionTypeRegistry INSTANCE = new ReflectionTypeRegistry();

    static {
        SchemaBuilder.register(SchemaBuilder.wrap(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.wrap(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.wrap(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.wrap(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
