/*
 * Exposes one shared Encoder INSTANCE and, when the class loads, passes SchemaBuilder.build a
 * ConfigKey schema built from six chained addConfigKey calls.
 */
package unnamed;

public final class ConfigKeySchema implements Encoder {
    public static final ConfigKeySchema INSTANCE = new ConfigKeySchema();

    static {
        // Read the calls from the inside out: the innermost addConfigKey starts from
        // ProtobufAnnotation(1), and each outer withConfigKeyTag applies the next tag, 2 up to 6.
        SchemaBuilder.build(SchemaBuilder.addConfigKey(ConfigKey.class, SchemaBuilder.withConfigKeyTag(SchemaBuilder.addConfigKey(ConfigKey.class, SchemaBuilder.withConfigKeyTag(SchemaBuilder.addConfigKey(ConfigKey.class, SchemaBuilder.withConfigKeyTag(SchemaBuilder.addConfigKey(ConfigKey.class, SchemaBuilder.withConfigKeyTag(SchemaBuilder.addConfigKey(ConfigKey.class, SchemaBuilder.withConfigKeyTag(SchemaBuilder.addConfigKey(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
