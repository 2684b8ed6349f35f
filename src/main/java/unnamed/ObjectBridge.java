package unnamed;

public final class ObjectBridge implements Encoder {
    public static final ObjectBridge INSTANCE = new ObjectBridge();

    static {
        Class<Entity> cls = Entity.class;
        Class<Entity> cls2 = Entity.class;
        Class<Entity> cls3 = Entity.class;
        SchemaBuilder.build(SchemaBuilder.annotate(Entity.class, SchemaBuilder.tag(SchemaBuilder.annotate(cls3, SchemaBuilder.tag(SchemaBuilder.annotate(cls2, SchemaBuilder.tag(SchemaBuilder.annotate(cls, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)));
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
