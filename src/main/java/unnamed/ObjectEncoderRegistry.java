/*
 * Encoder singleton whose static initializer builds a schema for ConfigKey. encode throws
 * NullPointerException for a null value and ClassCastException for any other value.
 */
package unnamed;

public final class ObjectEncoderRegistry implements Encoder {
    public static final ObjectEncoderRegistry INSTANCE = new ObjectEncoderRegistry();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        cls = ConfigKey.class;
        cls = ConfigKey.class;
        cls = ConfigKey.class;
        cls = ConfigKey.class;
        // The calls nest from the innermost ProtobufAnnotation(1) outward, with withIndex wrapping
        // the successive binds with indices 2 through 6.
        SchemaBuilder.build(SchemaBuilder.bind(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.bind(cls, SchemaBuilder.withIndex(SchemaBuilder.bind(cls, SchemaBuilder.withIndex(SchemaBuilder.bind(cls, SchemaBuilder.withIndex(SchemaBuilder.bind(cls, SchemaBuilder.withIndex(SchemaBuilder.bind(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    public ObjectEncoderRegistry() {
    }

    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
