/*
 * Class loading creates INSTANCE after registering through SchemaBuilder a ConfigKey schema built
 * with buildConfigField and buildConfigTag.
 */
package unnamed;

public final class VersionedMessageSchemaRegistrar implements Encoder {
    public static final VersionedMessageSchemaRegistrar INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext out = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        final VersionedMessageSchemaRegistrar messageRegistrar = new VersionedMessageSchemaRegistrar();

        Class<ConfigKey> level1Type = ConfigKey.class;
        Class<ConfigKey> level2Type = ConfigKey.class;
        // From the inside out: level1Type's field holds ProtobufAnnotation(1) and is tagged 2.
        // level2Type's field wraps it and is tagged 3, and the outer ConfigKey.class field wraps
        // that.
        SchemaBuilder.register(SchemaBuilder.buildConfigField(ConfigKey.class,
                SchemaBuilder.buildConfigTag(SchemaBuilder.buildConfigField(level2Type,
                SchemaBuilder.buildConfigTag(SchemaBuilder.buildConfigField(level1Type, new ProtobufAnnotation(1)), 2)), 3)));
        INSTANCE = messageRegistrar;
    }
}
