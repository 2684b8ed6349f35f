/*
 * An Encoder singleton. Its static block builds a descriptor chain of six ConfigKey properties
 * tagged 1 through 6. Its encode method writes nothing to the context.
 */
package unnamed;

public final class ThrowingTypedEncoder implements Encoder {

    public static final ThrowingTypedEncoder INSTANCE = new ThrowingTypedEncoder();

    static {
        // Builds the field descriptor chain; the result is not kept.
        SchemaBuilder.sealProperties(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void encode(Object object, Object objectEncoderContext) {
        // Null input reaches throw null, raising NullPointerException. Any other input raises
        // ClassCastException. No call returns normally, and the cast context is never used.
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
