package unnamed;

public final class RejectingHandler implements ix3 {
    public static final RejectingHandler INSTANCE = new RejectingHandler();

    static {
        SchemaBuilder.p(SchemaBuilder.k(ConfigKey.class, new ProtobufAnnotation(1)));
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
