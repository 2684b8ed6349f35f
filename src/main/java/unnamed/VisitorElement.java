package unnamed;

public final class VisitorElement implements ValueEncoder {
    public static final VisitorElement INSTANCE = new VisitorElement();

    static {
        SchemaBuilder.register(SchemaBuilder.forProperty(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.forProperty(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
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
