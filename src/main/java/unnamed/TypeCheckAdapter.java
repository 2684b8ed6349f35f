package unnamed;

public final class TypeCheckAdapter implements ix3 {
    public static final TypeCheckAdapter INSTANCE = new TypeCheckAdapter();

    static {
        Class cls = MessageType.class;
        SchemaBuilder.build(SchemaBuilder.annotate(cls, SchemaBuilder.withIndex(SchemaBuilder.annotate(cls, SchemaBuilder.withIndex(SchemaBuilder.annotate(cls, SchemaBuilder.withIndex(SchemaBuilder.annotate(cls, new CountedMarker(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            jx3 encoderContext = (jx3) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
