package unnamed;

public final class AcceptorHolderV3 implements SchemaEncoder {
    public static final AcceptorHolderV3 INSTANCE = new AcceptorHolderV3();

    static {
        SchemaBuilder.register(SchemaBuilder.mapField(MessageType.class, SchemaBuilder.mapTagged(SchemaBuilder.mapField(MessageType.class, SchemaBuilder.mapTagged(SchemaBuilder.mapField(MessageType.class, SchemaBuilder.mapTagged(SchemaBuilder.mapField(MessageType.class, SchemaBuilder.mapTagged(SchemaBuilder.mapField(MessageType.class, new CountedMarker(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void write(Object obj, Object context) {
        if (obj == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
