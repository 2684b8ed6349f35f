package unnamed;

public final class MessageSchemaRegistrar implements Encoder {
    public static final MessageSchemaRegistrar INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            FlexModalIntegration context = (FlexModalIntegration) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        final MessageSchemaRegistrar messageRegistrar = new MessageSchemaRegistrar();
        Class<Settings> level1Type = Settings.class;
        Class<Settings> level2Type = Settings.class;
        Class<Settings> level3Type = Settings.class;
        Class<Settings> level4Type = Settings.class;
        Class<Settings> level5Type = Settings.class;
        Class<Settings> level6Type = Settings.class;
        SchemaBuilder.register(SchemaBuilder.settingsField(Settings.class,
                SchemaBuilder.settingsTag(SchemaBuilder.settingsField(level6Type,
                SchemaBuilder.settingsTag(SchemaBuilder.settingsField(level5Type,
                SchemaBuilder.settingsTag(SchemaBuilder.settingsField(level4Type,
                SchemaBuilder.settingsTag(SchemaBuilder.settingsField(level3Type,
                SchemaBuilder.settingsTag(SchemaBuilder.settingsField(level2Type,
                SchemaBuilder.settingsTag(SchemaBuilder.settingsField(level1Type, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
        INSTANCE = messageRegistrar;
    }
}
