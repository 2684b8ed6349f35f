package unnamed;

public final class LoggerAdapterRegistrar implements Encoder {
    public static final LoggerAdapterRegistrar INSTANCE = new LoggerAdapterRegistrar();

    static {
        SchemaBuilder.register(SchemaBuilder.forFieldTag(ConfigKey.class, new ProtobufAnnotation(1)));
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
