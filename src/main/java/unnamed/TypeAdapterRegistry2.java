package unnamed;

public final class TypeAdapterRegistry2 implements Encoder {
    public static final TypeAdapterRegistry2 INSTANCE = new TypeAdapterRegistry2();

    static {
        Class<MessageType> cls = MessageType.class;
        Class<MessageType> cls2 = MessageType.class;
        Class<MessageType> cls3 = MessageType.class;
        Class<MessageType> cls4 = MessageType.class;
        TypeRegistry.complete(TypeRegistry.register(cls4, TypeRegistry.withIndex(TypeRegistry.register(cls3, TypeRegistry.withIndex(TypeRegistry.register(cls2, TypeRegistry.withIndex(TypeRegistry.register(cls, TypeRegistry.withIndex(TypeRegistry.register(cls, new CountedMarker(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object p, Object p2) {
        if (p == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) p2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
