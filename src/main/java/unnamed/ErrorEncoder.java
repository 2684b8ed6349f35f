package unnamed;

public final class ErrorEncoder implements Encoder {

    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    static {
        // Builds the field descriptor chain; the result is not kept.
        xb7.p(xb7.l(l28.class, xb7.o(xb7.l(l28.class, xb7.o(xb7.l(l28.class, xb7.o(xb7.l(l28.class, new n18(1)), 2)), 3)), 4)));
    }

    /**
     * No input is ever written. Null throws NullPointerException through throw null, and anything
     * else throws ClassCastException.
     */
    @Override
    public void encode(Object object, Object objectEncoderContext) {
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
