package unnamed;

public final class SchemaRegistrar3 implements Encoder {
    public static final SchemaRegistrar3 INSTANCE = new SchemaRegistrar3();

    static {
        Class<ConfigKey> c = ConfigKey.class;
        Class<ConfigKey> c1 = ConfigKey.class;
        Class<ConfigKey> c2 = ConfigKey.class;
        Class<ConfigKey> c3 = ConfigKey.class;
        Class<ConfigKey> c4 = ConfigKey.class;
        Class<ConfigKey> c5 = ConfigKey.class;
        Class<ConfigKey> c6 = ConfigKey.class;
        SchemaBuilder.build(SchemaBuilder.link(ConfigKey.class,
                SchemaBuilder.tag(SchemaBuilder.link(c6,
                SchemaBuilder.tag(SchemaBuilder.link(c5,
                SchemaBuilder.tag(SchemaBuilder.link(c4,
                SchemaBuilder.tag(SchemaBuilder.link(c3, SchemaBuilder.tag(SchemaBuilder.link(c2, SchemaBuilder.tag(SchemaBuilder.link(c1, SchemaBuilder.tag(SchemaBuilder.link(c, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }

    @java.lang.Override
    public final void encode(final java.lang.Object p, final java.lang.Object p2) {
        if (p == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) p2;
            throw null;
        }
        throw new ClassCastException();
    }

}
