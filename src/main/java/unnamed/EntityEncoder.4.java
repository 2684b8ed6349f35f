package unnamed;

public final class EntityEncoder implements Encoder {
    public static final EntityEncoder INSTANCE = new EntityEncoder();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        Class<ConfigKey> cls2 = ConfigKey.class;
        TypeRegistry.register(TypeRegistry.addType(ConfigKey.class, TypeRegistry.setIndex(TypeRegistry.addType(cls2, TypeRegistry.setIndex(TypeRegistry.addType(cls, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ErrorHandler errorHandler = (ErrorHandler) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
