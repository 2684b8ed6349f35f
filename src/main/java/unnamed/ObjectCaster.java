package unnamed;

public final class ObjectCaster implements ix3 {

    /**
     * 单例实例。
     */
    public static final ObjectCaster INSTANCE = new ObjectCaster();

    @Override
    public final void a(Object value, Object context) {
        // Never returns normally: null throws NullPointerException and any other value throws
        // ClassCastException.
        if (value == null) {
            jx3 encoderContext = (jx3) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        xb7.p(xb7.j(ek7.class, xb7.m(xb7.j(ek7.class, xb7.m(xb7.j(ek7.class, new ig7(1)), 2)), 3)));
    }
}
