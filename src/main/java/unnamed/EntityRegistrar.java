package unnamed;

public final class EntityRegistrar implements Encoder {
    public static final EntityRegistrar INSTANCE = new EntityRegistrar();

    static {
        Class<Entity> entityClass = Entity.class;
        Class<Entity> entityClass2 = Entity.class;
        Class<Entity> entityClass3 = Entity.class;
        Class<Entity> entityClass4 = Entity.class;
        // Runs once at class load and attaches annotations numbered 1 to 5 to Entity, with 1
        // innermost.
        SchemaBuilder.build(SchemaBuilder.attach(Entity.class, SchemaBuilder.tag(SchemaBuilder.attach(entityClass4, SchemaBuilder.tag(SchemaBuilder.attach(entityClass3, SchemaBuilder.tag(SchemaBuilder.attach(entityClass2, SchemaBuilder.tag(SchemaBuilder.attach(entityClass, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Never returns normally: a null value throws NullPointerException through throw null, and
        // anything else throws ClassCastException.
        if (value == null) {
            ObjectEncoderContext objectContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
