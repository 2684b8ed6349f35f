package unnamed;

public final class NoopValidator implements Encoder {
    public static final NoopValidator INSTANCE = new NoopValidator();

    static {
        Class<ConfigKey> keyClass = ConfigKey.class;
        SchemaBuilder.sealProperties(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(keyClass, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
