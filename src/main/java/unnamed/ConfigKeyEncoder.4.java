/*
 * Creates the single shared ConfigKeyEncoder instance. While the class loads, it also registers a
 * description with SchemaBuilder, built by wrapping a ProtobufAnnotation(1) in ConfigKey
 * annotations three times, with tags 2 and 3 added on the outer two layers.
 */
package unnamed;

public final class ConfigKeyEncoder implements Encoder {
    public static final ConfigKeyEncoder INSTANCE;

    static {
        ConfigKeyEncoder configKeyEncoder = new ConfigKeyEncoder();
        INSTANCE = configKeyEncoder;
        // Class initialization runs once, so this registration happens only once, after INSTANCE
        // is assigned.
        SchemaBuilder.register(SchemaBuilder.withAnnotation(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.withAnnotation(ConfigKey.class,
                        SchemaBuilder.withTag(SchemaBuilder.withAnnotation(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object message, Object context) {
        if (message == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
