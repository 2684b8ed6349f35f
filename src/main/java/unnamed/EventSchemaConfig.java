package unnamed;

public final class EventSchemaConfig implements Encoder {
    public static final EventSchemaConfig INSTANCE;

    static {
        EventSchemaConfig instance = new EventSchemaConfig();
        INSTANCE = instance;
        Class<ConfigKey> cls = ConfigKey.class;
        // The schema is built once when the class loads, and the built result is not kept.
        SchemaBuilder.build(SchemaBuilder.wrapMessageType(cls, SchemaBuilder.tagMessageType(SchemaBuilder.wrapMessageType(cls, new ProtobufAnnotation(1)), 2)));
    }

    // Only a null value passes the first check, and it then fails as well.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        // Every non-null value ends in a ClassCastException.
        throw new ClassCastException();
    }
}
