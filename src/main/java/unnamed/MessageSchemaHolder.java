/*
 * Registers a schema for ConfigKey when the class loads, with a ProtobufAnnotation of 1 and an
 * order of 2. encode never returns normally: a null value raises NullPointerException through
 * throw null, and any other value raises ClassCastException.
 */
package unnamed;

public final class MessageSchemaHolder implements Encoder {
    static {
        ProtobufAnnotation annotation = new ProtobufAnnotation(1);
        Class<ConfigKey> clazz = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withOrder(SchemaBuilder.annotate(clazz, annotation), 2)));
    }

    public static final MessageSchemaHolder INSTANCE = new MessageSchemaHolder();

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
