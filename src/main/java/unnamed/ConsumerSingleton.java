package unnamed;

public final class ConsumerSingleton implements Encoder {
    public static final ConsumerSingleton INSTANCE = new ConsumerSingleton();

    static {
        SchemaBuilder.finish(SchemaBuilder.attach(MessageType.class, SchemaBuilder.tagged(SchemaBuilder.attach(MessageType.class, new CountedMarker(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
