/*
 * Class loading creates INSTANCE, and first registers through SchemaBuilder a ConfigKey schema
 * nested seven fields deep. INSTANCE is assigned only after register returns, so a failure there
 * fails class initialization.
 */
package unnamed;

public final class MessageSchemaRegistrar implements Encoder {
    public static final MessageSchemaRegistrar INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        final MessageSchemaRegistrar messageRegistrar = new MessageSchemaRegistrar();
        Class<ConfigKey> level1Type = ConfigKey.class;
        Class<ConfigKey> level2Type = ConfigKey.class;
        Class<ConfigKey> level3Type = ConfigKey.class;
        Class<ConfigKey> level4Type = ConfigKey.class;
        Class<ConfigKey> level5Type = ConfigKey.class;
        Class<ConfigKey> level6Type = ConfigKey.class;
        // From the inside out: level1Type's field carries ProtobufAnnotation(1) and is tagged 2,
        // and level2Type's field wraps it and is tagged 3. The same pattern continues until
        // level6Type's field is tagged 7 and wrapped by the outermost ConfigKey.class field.
        SchemaBuilder.register(SchemaBuilder.settingsField(ConfigKey.class,
                SchemaBuilder.settingsTag(SchemaBuilder.settingsField(level6Type,
                SchemaBuilder.settingsTag(SchemaBuilder.settingsField(level5Type,
                SchemaBuilder.settingsTag(SchemaBuilder.settingsField(level4Type,
                SchemaBuilder.settingsTag(SchemaBuilder.settingsField(level3Type,
                SchemaBuilder.settingsTag(SchemaBuilder.settingsField(level2Type,
                SchemaBuilder.settingsTag(SchemaBuilder.settingsField(level1Type, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
        INSTANCE = messageRegistrar;
    }
}
