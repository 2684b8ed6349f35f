package unnamed;

public final class NoopValidator implements Encoder {
    public static final NoopValidator INSTANCE = new NoopValidator();

    static {
        Class<yu7> keyClass = yu7.class;
        xb7.p(xb7.k(yu7.class, xb7.n(xb7.k(keyClass, new du7(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
