package unnamed;

public final class op8 implements Encoder {
    public static final op8 a = new op8();

    static {
        xb7.p(xb7.l(l28.class,
                xb7.o(xb7.l(l28.class,
                xb7.o(xb7.l(l28.class, xb7.o(xb7.l(l28.class, xb7.o(xb7.l(l28.class, xb7.o(xb7.l(l28.class, new n18(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Every call throws: NullPointerException for a null value, ClassCastException for any other
     * value.
     */
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
