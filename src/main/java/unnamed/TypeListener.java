package unnamed;

public final class TypeListener implements ix3 {
    public static final TypeListener INSTANCE = new TypeListener();

    static {
        Class<EncodedMessage> messageType = EncodedMessage.class;
        Class<EncodedMessage> nestedType = EncodedMessage.class;
        TypeRegistry.build(TypeRegistry.describe(EncodedMessage.class, TypeRegistry.indexed(TypeRegistry.describe(nestedType, TypeRegistry.indexed(TypeRegistry.describe(messageType, new FieldMarker(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        if(value == null) {
            jx3 encoderContext = (jx3)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
