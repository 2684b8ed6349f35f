/*
 * Singleton encoder whose static initializer registers a ConfigKey schema of four nested
 * properties. The innermost property carries ProtobufAnnotation(1), and the wrapping levels are
 * tagged 2, 3 and 4, going outward.
 */
package unnamed;

public final class MessageSchemaA implements Encoder {
    public static final MessageSchemaA INSTANCE = new MessageSchemaA();

    static {
        SchemaBuilder.register(SchemaBuilder.property(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.property(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.property(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.property(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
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
