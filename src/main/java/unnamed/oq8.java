package unnamed;

public final class oq8 implements Encoder {
    public static final oq8 a = new oq8();

    static {
        xb7.p(xb7.k(yu7.class,
                xb7.n(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, new du7(1)), 2)), 3)), 4)), 5)));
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
