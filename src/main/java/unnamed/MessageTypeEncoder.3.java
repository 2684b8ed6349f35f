package unnamed;

public final class MessageTypeEncoder implements Encoder {
    public static final MessageTypeEncoder INSTANCE;

    static {
        MessageTypeEncoder messageTypeEncoder = new MessageTypeEncoder();
        INSTANCE = messageTypeEncoder;
        SchemaBuilder.register(SchemaBuilder.withMarker(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object message, Object context) {
        if (message == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
