package unnamed;

public final class ThrowingCallbackHolder implements ix3 {
    public static final ThrowingCallbackHolder INSTANCE = new ThrowingCallbackHolder();

    static {
        // Runs once when the class is loaded.
        SchemaBuilder.build(SchemaBuilder.property(ConfigKey.class, new ProtobufAnnotation(1)));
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
