package unnamed;

/**
 * Shared instance. The static block's schema registration runs once, when the class loads.
 */
public final class ThrowingConsumer implements Encoder {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        SchemaBuilder.build(SchemaBuilder.property(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    // Nothing can be encoded: a null value fails with a NullPointerException, any other value with a ClassCastException.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
