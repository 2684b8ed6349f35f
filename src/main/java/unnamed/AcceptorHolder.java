package unnamed;

public final class AcceptorHolder implements SchemaEncoder {
    public static final AcceptorHolder INSTANCE = new AcceptorHolder();

    static {
        SchemaBuilder.register(SchemaBuilder.singularField(Entity.class, SchemaBuilder.singularTagged(SchemaBuilder.singularField(Entity.class, new ProtobufAnnotationImpl(1)), 2)));
    }

    @Override
    public final void write(Object obj, Object context) {
        if (obj == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
