package unnamed;

public final class SerializerRegistry implements Encoder {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    static {
        Class<MessageType> cls = MessageType.class;
        Class<MessageType> cls2 = MessageType.class;
        // Builds and seals the schema for MessageType once at class load, passing 1, 2 and 3 in
        // order.
        SchemaBuilder.seal(SchemaBuilder.build(MessageType.class, SchemaBuilder.add(SchemaBuilder.build(cls2, SchemaBuilder.add(SchemaBuilder.build(cls, new CountedMarker(1)), 2)), 3)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        // Every call throws: a NullPointerException for a null obj, and a ClassCastException
        // otherwise.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
