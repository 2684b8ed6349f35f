/*
 * Creates the single shared MessageTypeEncoder2 instance. During class initialization it also
 * registers with SchemaBuilder a ConfigKey marker carrying ProtobufAnnotation(1); INSTANCE is
 * assigned before that registration runs.
 */
package unnamed;

public final class MessageTypeEncoder2 implements Encoder {
    public static final MessageTypeEncoder2 INSTANCE;

    static {
        MessageTypeEncoder2 messageTypeEncoder = new MessageTypeEncoder2();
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
