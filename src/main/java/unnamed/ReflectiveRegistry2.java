package unnamed;

public final class ReflectiveRegistry2 implements Encoder {
    public static final ReflectiveRegistry2 INSTANCE = new ReflectiveRegistry2();

    static {
        Class<MessageType> firstType = MessageType.class;
        Class<MessageType> secondType = MessageType.class;
        Class<MessageType> thirdType = MessageType.class;
        Class<MessageType> fourthType = MessageType.class;
        SchemaBuilder.build(SchemaBuilder.addField(MessageType.class, SchemaBuilder.withFieldTag(SchemaBuilder.addField(fourthType, SchemaBuilder.withFieldTag(SchemaBuilder.addField(thirdType, SchemaBuilder.withFieldTag(SchemaBuilder.addField(secondType, SchemaBuilder.withFieldTag(SchemaBuilder.addField(firstType, new CountedMarker(1)), 2)), 3)), 4)), 5)));
    }

    // Never encodes: a null value throws, any other value is rejected.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
