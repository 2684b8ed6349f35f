package unnamed;

public final class InstanceHolderSerializer implements Encoder {

    public static final InstanceHolderSerializer INSTANCE = new InstanceHolderSerializer();

    static {
        xb7.p(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, new du7(1)), 2)), 3)));
    }

    // Every call fails: null values end in a NullPointerException, others in a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

}
