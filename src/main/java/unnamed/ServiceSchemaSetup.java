/*
 * Singleton encoder that builds and seals an eight-level descriptor chain for ConfigKey through
 * SchemaBuilder when the class is initialized. encode never returns normally: a null value throws
 * NullPointerException and every other value throws ClassCastException.
 */
package unnamed;

public final class ServiceSchemaSetup implements Encoder {
    public static final ServiceSchemaSetup INSTANCE = new ServiceSchemaSetup();

    static {
        // Nested descriptor chain over tag numbers 1 to 8.
        Class<ConfigKey> level1Type = ConfigKey.class;
        Class<ConfigKey> level2Type = ConfigKey.class;
        Class<ConfigKey> level3Type = ConfigKey.class;
        Class<ConfigKey> level4Type = ConfigKey.class;
        Class<ConfigKey> level5Type = ConfigKey.class;
        Class<ConfigKey> level6Type = ConfigKey.class;
        Class<ConfigKey> level7Type = ConfigKey.class;
        // Read from the inside out: level one carries ProtobufAnnotation(1). Each fieldProperties
        // and nextField pair wrapped around it adds the next number, up to 8 at the outermost
        // ConfigKey call. The result is then passed to sealProperties.
        SchemaBuilder.sealProperties(SchemaBuilder.fieldProperties(ConfigKey.class,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(level7Type,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(level6Type,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(level5Type,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(level4Type, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(level3Type, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(level2Type, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(level1Type, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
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
