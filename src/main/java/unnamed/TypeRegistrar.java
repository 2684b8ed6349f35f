/*
 * An Encoder singleton whose encode never completes normally, plus a static initializer that
 * builds a schema for ConfigKey with tags 1 to 4.
 */
package unnamed;

public final class TypeRegistrar implements Encoder {
    public static final TypeRegistrar INSTANCE;

    public TypeRegistrar() {}

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A null value ends in NullPointerException and any other value in ClassCastException.
        if (value == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistrar instance = new TypeRegistrar();
        INSTANCE = instance;
        // The built descriptor is not kept
        SchemaBuilder.build(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }
}
