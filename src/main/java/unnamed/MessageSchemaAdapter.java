package unnamed;

public final class MessageSchemaAdapter implements ix3 {
    public static final MessageSchemaAdapter INSTANCE;

    static {
        MessageSchemaAdapter adapter = new MessageSchemaAdapter();
        INSTANCE = adapter;

        SchemaBuilder.register(SchemaBuilder.build(MessageType.class,
                SchemaBuilder.wrap(SchemaBuilder.build(MessageType.class,
                        SchemaBuilder.wrap(SchemaBuilder.build(MessageType.class,
                                new CountedMarker(1)), 2)), 3)));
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
