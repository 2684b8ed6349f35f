/*
 * Registers a schema for ConfigKey once, when the class loads, with a single protobuf annotation
 * numbered 1 attached. It also exposes one shared encoder instance.
 */
package unnamed;

public final class ConfigKeyRegistrar implements Encoder {
    public static final ConfigKeyRegistrar INSTANCE = new ConfigKeyRegistrar();

    static {
        ProtobufAnnotation annotation = new ProtobufAnnotation(1);
        SchemaBuilder.build(SchemaBuilder.attachSingle(ConfigKey.class, annotation));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext objectContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
