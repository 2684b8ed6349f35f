package unnamed;

public final class ObjectEncoderStub implements Encoder {
    public static final ObjectEncoderStub INSTANCE = new ObjectEncoderStub();

    static {
        Class<MessageType> level1Type = MessageType.class;
        Class<MessageType> level2Type = MessageType.class;
        Class<MessageType> level3Type = MessageType.class;
        Class<MessageType> level4Type = MessageType.class;
        SchemaBuilder.register(SchemaBuilder.mapOf(MessageType.class,
                SchemaBuilder.withTag(SchemaBuilder.mapOf(level4Type, SchemaBuilder.withTag(SchemaBuilder.mapOf(level3Type, SchemaBuilder.withTag(SchemaBuilder.mapOf(level2Type, SchemaBuilder.withTag(SchemaBuilder.mapOf(level1Type, new CountedMarker(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
