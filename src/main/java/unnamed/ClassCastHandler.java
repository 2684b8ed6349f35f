package unnamed;

public final class ClassCastHandler implements Encoder {
    public static final ClassCastHandler INSTANCE = new ClassCastHandler();

    static {
        Class<MessageType> first = MessageType.class;
        Class<MessageType> second = MessageType.class;
        // Builds a schema of three MessageType entries tagged 1, 2 and 3.
        SchemaBuilder.build(SchemaBuilder.add(MessageType.class, SchemaBuilder.withTag(SchemaBuilder.add(second, SchemaBuilder.withTag(SchemaBuilder.add(first, new CountedMarker(1)), 2)), 3)));
    }

    /**
     * Never encodes anything: a null value throws NullPointerException, any other value
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
