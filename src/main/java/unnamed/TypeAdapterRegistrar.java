/*
 * Singleton Encoder. When the class initializes, it registers one ConfigKey schema built by
 * nesting SchemaBuilder.wrap and tag around a ProtobufAnnotation(1), adding tags 2 through 5
 * outward.
 */
package unnamed;

public final class TypeAdapterRegistrar implements Encoder {
    public static final TypeAdapterRegistrar INSTANCE = new TypeAdapterRegistrar();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.wrap(cls, SchemaBuilder.tag(SchemaBuilder.wrap(cls, SchemaBuilder.tag(SchemaBuilder.wrap(cls, SchemaBuilder.tag(SchemaBuilder.wrap(cls, SchemaBuilder.tag(SchemaBuilder.wrap(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
