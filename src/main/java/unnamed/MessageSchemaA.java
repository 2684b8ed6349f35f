package unnamed;

public final class MessageSchemaA implements Encoder {
    public static final MessageSchemaA INSTANCE = new MessageSchemaA();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        Class<ConfigKey> cls2 = ConfigKey.class;
        Class<ConfigKey> cls3 = ConfigKey.class;
        FieldSchema.register(FieldSchema.property(ConfigKey.class, FieldSchema.withTag(FieldSchema.property(cls3, FieldSchema.withTag(FieldSchema.property(cls2, FieldSchema.withTag(FieldSchema.property(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)));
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
