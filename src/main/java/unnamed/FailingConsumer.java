package unnamed;

public final class FailingConsumer implements Encoder {
    public static final FailingConsumer INSTANCE = new FailingConsumer();

    static {
        SchemaBuilder.register(SchemaBuilder.pair(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    // Encoding never succeeds: a null value fails with a NullPointerException, any other with a ClassCastException.
    @Override
    public void encode(Object obj, Object ctx) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
