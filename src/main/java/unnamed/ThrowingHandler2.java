/*
 * Registers, when the class loads, a schema built from ConfigKey with protobuf annotation 1 and
 * tag 2. encode never returns normally: null input throws NullPointerException, anything else
 * ClassCastException.
 */
package unnamed;

public final class ThrowingHandler2 implements Encoder {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        Class<ConfigKey> configKeyType = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.addProperty(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.addProperty(configKeyType, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
