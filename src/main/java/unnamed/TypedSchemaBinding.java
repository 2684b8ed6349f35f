/*
 * When the class initializes, registers a ConfigKey descriptor with SchemaBuilder, nested three
 * deep through forFieldTag and withFieldIndex. encode completes normally for no input.
 */
package unnamed;

public final class TypedSchemaBinding implements Encoder {
    public static final TypedSchemaBinding INSTANCE = new TypedSchemaBinding();

    static {
        Class<ConfigKey> tagClass = ConfigKey.class;
        Class<ConfigKey> tagClass2 = ConfigKey.class;
        // Registers a descriptor nested three levels deep (numbers 1, 2, 3).
        SchemaBuilder.register(SchemaBuilder.forFieldTag(ConfigKey.class,
                SchemaBuilder.withFieldIndex(SchemaBuilder.forFieldTag(tagClass2,
                        SchemaBuilder.withFieldIndex(SchemaBuilder.forFieldTag(tagClass, new ProtobufAnnotation(1)), 2)),
                        3)));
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
