package unnamed;

public final class LabelBindings implements Encoder {
    public static final LabelBindings INSTANCE = new LabelBindings();

    static {
        // Registers two nested MessageType levels, tagged 1 inner and 2 outer, once per class
        // load.
        SchemaBuilder.register(SchemaBuilder.message(MessageType.class, SchemaBuilder.messageTag(SchemaBuilder.message(MessageType.class, new CountedMarker(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncodingContext encodingContext = (EncodingContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
