package unnamed;

public final class ProtoEncoderB
        implements Encoder {

    public static final ProtoEncoderB INSTANCE =
            new ProtoEncoderB();

    static {
        Class<MessageType> innerType = MessageType.class;
        Class<MessageType> middleType = MessageType.class;
        ConfigurationReader.register(ConfigurationReader.bindField(MessageType.class, ConfigurationReader.withTag(ConfigurationReader.bindField(middleType, ConfigurationReader.withTag(ConfigurationReader.bindField(innerType, new CountedMarker(1)), 2)), 3)));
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
