package unnamed;

public final class LoggerAdapterRegistrar implements ix3 {
    public static final LoggerAdapterRegistrar INSTANCE = new LoggerAdapterRegistrar();

    static {
        SchemaBuilder.register(SchemaBuilder.forFieldTag(FieldTag.class, new CountedMarker(1)));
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
