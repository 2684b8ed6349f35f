package unnamed;

public final class AssertingSink implements Encoder {
    public static final AssertingSink INSTANCE = new AssertingSink();

    static {
        SchemaBuilder.freeze(SchemaBuilder.mapOf(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    // Never completes: a null value fails after the context cast, any other value is rejected
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
