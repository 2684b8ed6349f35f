package unnamed;

public final class EntityConfigEncoder implements Encoder {
    public static final EntityConfigEncoder INSTANCE = new EntityConfigEncoder();
    static {
        Class<Entity> entityClass = Entity.class;
        Class<Entity> entityClass2 = Entity.class;

        // Loading the class registers an Entity schema nested two levels deep, tagged 1 innermost,
        // then 2 and 3.
        SchemaBuilder.register(SchemaBuilder.entity(Entity.class,
                SchemaBuilder.entityField(SchemaBuilder.entity(entityClass2,
                        SchemaBuilder.entityField(SchemaBuilder.entity(entityClass,
                                new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
