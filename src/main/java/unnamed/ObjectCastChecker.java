package unnamed;

public final class ObjectCastChecker implements Encoder {
    public static final ObjectCastChecker INSTANCE = new ObjectCastChecker();

    static {
        SchemaBuilder.build(SchemaBuilder.of(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    // No value type is accepted: null fails after the context cast, anything else is rejected.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
