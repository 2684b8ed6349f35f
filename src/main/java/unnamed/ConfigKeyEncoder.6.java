package unnamed;

public final class ConfigKeyEncoder implements Encoder {
    /**
     * Stateless shared instance; encode never succeeds.
     */
    public static final ConfigKeyEncoder INSTANCE = new ConfigKeyEncoder();

    static {
        Class<ProtoField> innerType = ProtoField.class;
        Class<ProtoField> middleType = ProtoField.class;
        // The result of the descriptor chain is discarded.
        Descriptors.finish(Descriptors.annotate(ProtoField.class, Descriptors.tagged(Descriptors.annotate(middleType, Descriptors.tagged(Descriptors.annotate(innerType, new ProtoFieldImpl(1)), 2)), 3)));
    }

    // Encoding is not supported: a null value fails with a NullPointerException, any other with a ClassCastException.
    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The context cast runs before throw null, so a null value with a context of another
            // type fails with ClassCastException.
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
