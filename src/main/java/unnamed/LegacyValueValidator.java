package unnamed;

public final class LegacyValueValidator implements ValueEncoder {
    public static final LegacyValueValidator INSTANCE = new LegacyValueValidator();

    static {
        SchemaBuilder.register(SchemaBuilder.attach(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.attach(ConfigKey.class,
                        SchemaBuilder.withIndex(SchemaBuilder.attach(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
