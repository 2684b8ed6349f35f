package unnamed;

public final class NoopValidator implements ix3 {
    public static final NoopValidator INSTANCE = new NoopValidator();

    static {
        Class<yu7> keyClass = yu7.class;
        xb7.p(xb7.k(yu7.class, xb7.n(xb7.k(keyClass, new du7(1)), 2)));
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
