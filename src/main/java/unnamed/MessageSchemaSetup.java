/*
 * Singleton encoder whose class initializer builds and seals a descriptor chain for ConfigKey
 * through SchemaBuilder. encode never succeeds: a null value throws NullPointerException and any
 * other value throws ClassCastException.
 */
package unnamed;

public final class MessageSchemaSetup implements Encoder {
    public static final MessageSchemaSetup INSTANCE = new MessageSchemaSetup();

    static {
        // Nested descriptor chain over tag numbers 1 to 5.
        Class<ConfigKey> level1Type = ConfigKey.class;
        Class<ConfigKey> level2Type = ConfigKey.class;
        Class<ConfigKey> level3Type = ConfigKey.class;
        Class<ConfigKey> level4Type = ConfigKey.class;
        // Read from the inside out: ProtobufAnnotation(1) sits innermost. Each keyProperties and
        // nextTagOf pair around it adds the next number, up to 5 at the outermost ConfigKey call,
        // before sealProperties closes the chain.
        SchemaBuilder.sealProperties(SchemaBuilder.keyProperties(ConfigKey.class,
                SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(level4Type, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(level3Type, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(level2Type, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(level1Type, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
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
