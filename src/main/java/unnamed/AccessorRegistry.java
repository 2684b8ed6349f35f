package unnamed;

public final class AccessorRegistry implements Encoder {
    public static final AccessorRegistry INSTANCE = new AccessorRegistry();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        Class<ConfigKey> cls2 = ConfigKey.class;
        Class<ConfigKey> cls3 = ConfigKey.class;
        Class<ConfigKey> cls4 = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.entry(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.entry(cls4, SchemaBuilder.withTag(SchemaBuilder.entry(cls3, SchemaBuilder.withTag(SchemaBuilder.entry(cls2, SchemaBuilder.withTag(SchemaBuilder.entry(cls, new ProtobufAnnotation(1)), 2)), 4)), 5)), 6)));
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
