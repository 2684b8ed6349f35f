package unnamed;

public final class TypeListener implements Encoder {
    public static final TypeListener INSTANCE = new TypeListener();

    static {
        Class<EncodedMessage> messageType = EncodedMessage.class;
        Class<EncodedMessage> nestedType = EncodedMessage.class;
        TypeRegistry.build(TypeRegistry.describe(EncodedMessage.class, TypeRegistry.indexed(TypeRegistry.describe(nestedType, TypeRegistry.indexed(TypeRegistry.describe(messageType, new FieldMarker(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
