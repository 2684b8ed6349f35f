/*
 * When the class initializes, registers a ConfigKey descriptor with SchemaBuilder, built from
 * withFieldTag and withFieldNumber. encode completes normally for no input.
 */
package unnamed;

public final class SimpleSchemaBinding implements Encoder {
    public static final SimpleSchemaBinding INSTANCE = new SimpleSchemaBinding();

    static {
        Class<ConfigKey> tagClass = ConfigKey.class;
        // Registers a descriptor nested two levels deep (numbers 1, 2).
        SchemaBuilder.register(SchemaBuilder.withFieldTag(ConfigKey.class,
                SchemaBuilder.withFieldNumber(SchemaBuilder.withFieldTag(tagClass, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never completes normally.
        if (obj == null) {
            // The context cast runs first and fails for a non-ObjectEncoderContext argument.
            // Otherwise a null value raises NullPointerException.
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        // Any non-null value is rejected with ClassCastException.
        throw new ClassCastException();
    }
}
