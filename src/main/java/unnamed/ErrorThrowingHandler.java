package unnamed;

public final class ErrorThrowingHandler implements ix3 {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        SchemaBuilder.register(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withNumber(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withNumber(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            jx3 context = (jx3) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
