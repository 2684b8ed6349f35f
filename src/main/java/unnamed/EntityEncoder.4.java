package unnamed;

public final class EntityEncoder implements Encoder {
    public static final EntityEncoder INSTANCE = new EntityEncoder();

    static {
        Class<Entity> cls = Entity.class;
        Class<Entity> cls2 = Entity.class;
        TypeRegistry.register(TypeRegistry.addType(Entity.class, TypeRegistry.setIndex(TypeRegistry.addType(cls2, TypeRegistry.setIndex(TypeRegistry.addType(cls, new ProtobufAnnotationImpl(1)), 2)), 3)));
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
