package unnamed;

public final class or8 implements ix3 {
    public static final or8 a = new or8();

    static {
        xb7.p(xb7.l(l28.class,
                xb7.o(xb7.l(l28.class, xb7.o(xb7.l(l28.class, xb7.o(xb7.l(l28.class, xb7.o(xb7.l(l28.class, new n18(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            jx3 encoderContext = (jx3) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
