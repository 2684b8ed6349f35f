/*
 * Encoder singleton whose class load registers a ConfigKey schema. The schema binds ConfigKey to
 * ProtobufAnnotation(1), then wraps and rebinds it twice with 2 and 3.
 */
package unnamed;

public final class MessageSchemaAdapter implements Encoder {
    public static final MessageSchemaAdapter INSTANCE;

    static {
        MessageSchemaAdapter adapter = new MessageSchemaAdapter();
        INSTANCE = adapter;

        // The innermost call runs first: bind with annotation 1, wrap with 2, bind, wrap with 3,
        // bind, then register.
        SchemaBuilder.register(SchemaBuilder.bind(ConfigKey.class,
                SchemaBuilder.wrap(SchemaBuilder.bind(ConfigKey.class,
                        SchemaBuilder.wrap(SchemaBuilder.bind(ConfigKey.class,
                                new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

            throw null;
        }

        throw new ClassCastException();
    }
}
