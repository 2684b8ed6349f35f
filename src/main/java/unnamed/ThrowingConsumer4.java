package unnamed;

/**
 * write never returns normally. It throws NullPointerException for a null first argument and
 * ClassCastException otherwise.
 */
public final class ThrowingConsumer4 implements Encoder {
    public static final ThrowingConsumer4 INSTANCE;

    static {
        INSTANCE = new ThrowingConsumer4();
        SchemaBuilder.build(SchemaBuilder.withProperty(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object unused, Object unused2) {
        if (unused == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) unused2;
            throw null;
        }
        throw new ClassCastException();
    }
}
