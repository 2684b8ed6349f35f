package unnamed;

public final class ProtoFieldRegistrar implements ix3 {

    public static final ProtoFieldRegistrar INSTANCE;

    static {
        ProtoFieldRegistrar protoFieldRegistrar = new ProtoFieldRegistrar();
        INSTANCE = protoFieldRegistrar;
        SchemaBuilder.build(SchemaBuilder.annotated(Entity.class, SchemaBuilder.withId(SchemaBuilder.annotated(Entity.class, SchemaBuilder.withId(SchemaBuilder.annotated(Entity.class, SchemaBuilder.withId(SchemaBuilder.annotated(Entity.class, SchemaBuilder.withId(SchemaBuilder.annotated(Entity.class, new ProtobufAnnotationImpl(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            jx3 objectEncoderContext = (jx3) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
