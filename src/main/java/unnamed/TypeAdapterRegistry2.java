package unnamed;

public final class TypeAdapterRegistry2 implements Encoder {
    public static final TypeAdapterRegistry2 INSTANCE = new TypeAdapterRegistry2();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        Class<ConfigKey> cls2 = ConfigKey.class;
        Class<ConfigKey> cls3 = ConfigKey.class;
        Class<ConfigKey> cls4 = ConfigKey.class;
        TypeRegistry.complete(TypeRegistry.register(cls4, TypeRegistry.withIndex(TypeRegistry.register(cls3, TypeRegistry.withIndex(TypeRegistry.register(cls2, TypeRegistry.withIndex(TypeRegistry.register(cls, TypeRegistry.withIndex(TypeRegistry.register(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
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
