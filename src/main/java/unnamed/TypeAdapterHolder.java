/*
 * Encoder singleton whose static setup builds the ConfigKey schema descriptor with a protobuf
 * annotation tag and an index.
 */
package unnamed;

public final class TypeAdapterHolder implements Encoder {
    public static final TypeAdapterHolder INSTANCE = new TypeAdapterHolder();

    static {
        Class<ConfigKey> fieldType = ConfigKey.class;
        // The ConfigKey descriptor is built once, when the class loads.
        SchemaBuilder.finish(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.annotate(fieldType, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
