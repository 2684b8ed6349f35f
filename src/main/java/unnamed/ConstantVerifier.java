/*
 * Encoder singleton whose class initializer builds a ConfigKey schema, nesting
 * ProtobufAnnotation(1) with indexes 2, 3 and 4 from the inside out. The schema is passed to
 * SchemaBuilder.finish and no result is kept.
 */
package unnamed;

public final class ConstantVerifier implements Encoder {
    public static final ConstantVerifier INSTANCE;

    static {
        INSTANCE = new ConstantVerifier();
        SchemaBuilder.finish(SchemaBuilder.wrap(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.wrap(ConfigKey.class,
                        SchemaBuilder.withIndex(SchemaBuilder.wrap(ConfigKey.class,
                                SchemaBuilder.withIndex(SchemaBuilder.wrap(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both branches throw: a null value gives a NullPointerException, any other value a
        // ClassCastException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
