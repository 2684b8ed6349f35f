package unnamed;

public final class InstanceHolderSerializer implements ix3 {

    public static final InstanceHolderSerializer INSTANCE = new InstanceHolderSerializer();

    static {
        xb7.p(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, new du7(1)), 2)), 3)));
    }

    // Every call fails: null values end in a NullPointerException, others in a ClassCastException.
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            jx3 encoderContext = (jx3) context;
            throw null;
        }
        throw new ClassCastException();
    }

}
