/*
 * When the class initializes, registers a ConfigKey descriptor with SchemaBuilder, built by
 * nesting withIndexTag and withIndexNumber calls. encode completes normally for no input, so the
 * singleton serves to carry that registration.
 */
package unnamed;

public final class SecondarySchemaBinding implements Encoder {
    public static final SecondarySchemaBinding INSTANCE = new SecondarySchemaBinding();

    static {
        // Both locals and the outer literal are the same ConfigKey class.
        Class<ConfigKey> tagClass = ConfigKey.class;
        Class<ConfigKey> tagClass2 = ConfigKey.class;
        // Registers a descriptor nested three levels deep (numbers 1, 2, 3).
        SchemaBuilder.register(SchemaBuilder.withIndexTag(ConfigKey.class,
                SchemaBuilder.withIndexNumber(SchemaBuilder.withIndexTag(tagClass2,
                        SchemaBuilder.withIndexNumber(SchemaBuilder.withIndexTag(tagClass, new ProtobufAnnotation(1)), 2)),
                        3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never completes normally.
        if (obj == null) {
            // With a null value, the cast of the context runs first and fails with
            // ClassCastException if it is not an ObjectEncoderContext. Otherwise throw null raises
            // NullPointerException.
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        // Any non-null value is rejected with ClassCastException.
        throw new ClassCastException();
    }
}
