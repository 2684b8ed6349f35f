/*
 * Encoder singleton whose encode always throws. Its static initializer builds a schema that has a
 * property annotated with ConfigKey tag 1.
 */
package unnamed;

public final class TypeEncoderRegistrar implements Encoder {
    public static final TypeEncoderRegistrar INSTANCE;

    @Override
    public final void encode(Object type, Object context) {
        // Null values fail with a NullPointerException; any other value is rejected.
        if (type == null) {
            // A null value ends in a NullPointerException from throw null; any other value gets a
            // ClassCastException.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        final TypeEncoderRegistrar type = new TypeEncoderRegistrar();
        INSTANCE = type;

        // Runs once when the class loads, at the same time INSTANCE is created.
        SchemaBuilder.build(SchemaBuilder.withProperty(ConfigKey.class, new ProtobufAnnotation(1)));
    }
}
