package unnamed;

public final class NullCheckSerializer implements Encoder {
    public static final NullCheckSerializer INSTANCE = new NullCheckSerializer();

    static {
        Class<yu7> first = yu7.class;
        Class<yu7> second = yu7.class;
        Class<yu7> third = yu7.class;
        xb7.p(xb7.k(yu7.class, xb7.n(xb7.k(third, xb7.n(xb7.k(second, xb7.n(xb7.k(first, new du7(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object ctx) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
