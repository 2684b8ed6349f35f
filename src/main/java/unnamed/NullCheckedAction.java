/*
 * Singleton Encoder. Its static initializer builds a schema for ConfigKey by attaching an
 * annotation with index 1, then layering indexes 2 and 3.
 */
package unnamed;

public final class NullCheckedAction implements Encoder {
    public static final NullCheckedAction INSTANCE = new NullCheckedAction();

    static {
        // The schema is built once when the class is loaded, before INSTANCE is first used.
        Class<ConfigKey> keyClass = ConfigKey.class;
        Class<ConfigKey> keyClass2 = ConfigKey.class;
        SchemaBuilder.build(SchemaBuilder.attach(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.attach(keyClass2, SchemaBuilder.withIndex(SchemaBuilder.attach(keyClass, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object out) {
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) out;
            throw null;
        }
        throw new ClassCastException();
    }
}
