package unnamed;

public final class ClassCastValidator implements Encoder {
    public static final ClassCastValidator INSTANCE;

    static {
        INSTANCE = new ClassCastValidator();
        Class<MessageType> messageType = MessageType.class;
        SchemaBuilder.finish(SchemaBuilder.link(MessageType.class, SchemaBuilder.withPosition(SchemaBuilder.link(messageType, new CountedMarker(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
