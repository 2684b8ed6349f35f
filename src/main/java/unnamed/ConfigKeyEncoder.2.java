/*
 * Loading the class registers a ConfigKey schema: an innermost key carrying ProtobufAnnotation(1),
 * wrapped by keyField with tag 2 and again with tag 3.
 */
package unnamed;

public final class ConfigKeyEncoder implements Encoder {
    public static final ConfigKeyEncoder INSTANCE = new ConfigKeyEncoder();
    static {
        Class<ConfigKey> keyClass = ConfigKey.class;
        Class<ConfigKey> keyClass2 = ConfigKey.class;

        SchemaBuilder.register(SchemaBuilder.key(ConfigKey.class,
                SchemaBuilder.keyField(SchemaBuilder.key(keyClass2,
                        SchemaBuilder.keyField(SchemaBuilder.key(keyClass,
                                new ProtobufAnnotation(1)), 2)), 3)));
    }

    /**
     * encode never returns normally: a null object ends in the NullPointerException from throw
     * null, and any other object in ClassCastException.
     */
    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
