/*
 * Singleton Encoder whose static initializer runs SchemaBuilder over ConfigKey when the class
 * loads.
 */
package unnamed;

public final class ThrowingCallback implements Encoder {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        Class<ConfigKey> keyClass = ConfigKey.class;
        SchemaBuilder.build(SchemaBuilder.withProperty(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.withProperty(keyClass, new ProtobufAnnotation(1)), 2)));
    }

    // Encoding is not supported here: every call fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A null first argument ends in a NullPointerException from throw null, and any other
        // argument throws ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
