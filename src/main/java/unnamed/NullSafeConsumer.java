package unnamed;

public final class NullSafeConsumer implements Encoder {
    public static final NullSafeConsumer INSTANCE;

    static {
        INSTANCE = new NullSafeConsumer();
        final Class<ConfigKey> clazz = ConfigKey.class;
        final Class<ConfigKey> clazz2 = ConfigKey.class;
        // Registers ConfigKey with tags 1, 2 and 3.
        SchemaBuilder.build(SchemaBuilder.add(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.add(clazz2, SchemaBuilder.tag(SchemaBuilder.add(clazz, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(final Object value, final Object output) {
        if (value == null) {
            final ObjectEncoderContext context = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
