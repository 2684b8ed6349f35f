/*
 * Singleton encoder whose static initializer registers, once per class load, a schema built from
 * one ConfigKey property that carries ProtobufAnnotation(1).
 */
package unnamed;

public final class ConfigSchema implements Encoder {
    public static final ConfigSchema INSTANCE = new ConfigSchema();

    static {
        SchemaBuilder.register(SchemaBuilder.singleProperty(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
