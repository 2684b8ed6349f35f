package unnamed;

public final class ObjectBridge implements Encoder {
    public static final ObjectBridge INSTANCE = new ObjectBridge();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        Class<ConfigKey> cls2 = ConfigKey.class;
        Class<ConfigKey> cls3 = ConfigKey.class;
        SchemaBuilder.build(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.annotate(cls3, SchemaBuilder.tag(SchemaBuilder.annotate(cls2, SchemaBuilder.tag(SchemaBuilder.annotate(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
