package unnamed;

/**
 * Binds ConfigKey into a schema once, when the class loads.
 */
public final class ClassRegistry implements Encoder {
    public static final ClassRegistry INSTANCE;

    static {
        INSTANCE = new ClassRegistry();
        Class<ConfigKey> first = ConfigKey.class;
        Class<ConfigKey> second = ConfigKey.class;
        Class<ConfigKey> third = ConfigKey.class;
        // Chains the message class through tags 2 to 4 on top of the initial marker
        SchemaBuilder.finish(SchemaBuilder.bind(ConfigKey.class, SchemaBuilder.tagged(SchemaBuilder.bind(third,
                SchemaBuilder.tagged(SchemaBuilder.bind(second, SchemaBuilder.tagged(SchemaBuilder.bind(first,
                new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        // Rejects every value: null gives a NullPointerException through throw null, and anything
        // else gives a ClassCastException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
