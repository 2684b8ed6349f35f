package unnamed;

public final class StrictCastAdapter implements ValueEncoder {
    public static final StrictCastAdapter INSTANCE = new StrictCastAdapter();

    static {
        SchemaBuilder.register(SchemaBuilder.annotate(MessageType.class, SchemaBuilder.withIndex(SchemaBuilder.annotate(MessageType.class, new CountedMarker(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
