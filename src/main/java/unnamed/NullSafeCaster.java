/*
 * Registers a schema for ConfigKey once when the class loads, nesting three field entries tagged
 * 1, 2 and 3, and exposes one shared INSTANCE.
 */
package unnamed;

public final class NullSafeCaster implements Encoder {
    public static final NullSafeCaster INSTANCE = new NullSafeCaster();

    static {
        Class<ConfigKey> keyClass = ConfigKey.class;
        Class<ConfigKey> keyClass2 = ConfigKey.class;
        SchemaBuilder.build(SchemaBuilder.field(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.field(keyClass2, SchemaBuilder.tag(SchemaBuilder.field(keyClass, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // encode never returns normally: a null obj throws NullPointerException through throw
        // null, and any other value throws ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
