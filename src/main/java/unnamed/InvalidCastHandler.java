package unnamed;

public final class InvalidCastHandler implements ValueEncoder {
    public static final InvalidCastHandler INSTANCE = new InvalidCastHandler();

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load, building a MessageType schema through nested SchemaBuilder
        // calls.
        SchemaBuilder.build(SchemaBuilder.add(MessageType.class, SchemaBuilder.tag(SchemaBuilder.add(MessageType.class, SchemaBuilder.tag(SchemaBuilder.add(MessageType.class, SchemaBuilder.tag(SchemaBuilder.add(MessageType.class, new CountedMarker(1)), 2)), 3)), 4)));
    }
}
