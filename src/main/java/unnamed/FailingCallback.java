package unnamed;

public final class FailingCallback implements ix3 {
    public static final FailingCallback INSTANCE = new FailingCallback();

    static {
        SchemaBuilder.register(SchemaBuilder.bind(MessageType.class, new CountedMarker(1)));
    }

    @Override
    public final void a(Object obj, Object context) {
        if (obj == null) {
            jx3 encoderContext = (jx3) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
