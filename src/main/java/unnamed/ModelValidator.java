package unnamed;

public final class ModelValidator implements ValueEncoder {
    public static final ModelValidator INSTANCE = new ModelValidator();

    static {
        SchemaBuilder.register(SchemaBuilder.attachDirect(MessageType.class, new CountedMarker(1)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoder = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
