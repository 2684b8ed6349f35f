package unnamed;

public final class VersionedMessageSchemaRegistrar implements Encoder {
    public static final VersionedMessageSchemaRegistrar INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            FlexModalIntegration out = (FlexModalIntegration) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        final VersionedMessageSchemaRegistrar messageRegistrar = new VersionedMessageSchemaRegistrar();

        Class<BuildConfig> level1Type = BuildConfig.class;
        Class<BuildConfig> level2Type = BuildConfig.class;
        SchemaBuilder.register(SchemaBuilder.buildConfigField(BuildConfig.class,
                SchemaBuilder.buildConfigTag(SchemaBuilder.buildConfigField(level2Type,
                SchemaBuilder.buildConfigTag(SchemaBuilder.buildConfigField(level1Type, new ProtobufAnnotation(1)), 2)), 3)));
        INSTANCE = messageRegistrar;
    }
}
