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
        SchemaBuilder.p(SchemaBuilder.l(ConfigKey.class,
                SchemaBuilder.o(SchemaBuilder.l(level7Type,
                SchemaBuilder.o(SchemaBuilder.l(level6Type,
                SchemaBuilder.o(SchemaBuilder.l(level5Type,
                SchemaBuilder.o(SchemaBuilder.l(level4Type, SchemaBuilder.o(SchemaBuilder.l(level3Type, SchemaBuilder.o(SchemaBuilder.l(level2Type, SchemaBuilder.o(SchemaBuilder.l(level1Type, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)),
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
