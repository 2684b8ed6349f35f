package unnamed;

public final class TypeCheckingSink implements Encoder {
    public static final TypeCheckingSink INSTANCE = new TypeCheckingSink();

    static {
        Class<Entity> entityClass = Entity.class;
        Class<Entity> entityClass2 = Entity.class;
        TypeRegistry.register(TypeRegistry.withAnnotation(Entity.class, TypeRegistry.withTag(TypeRegistry.withAnnotation(entityClass2, TypeRegistry.withTag(TypeRegistry.withAnnotation(entityClass, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
