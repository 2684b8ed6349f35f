package unnamed;

public final class ThrowingAdapter2 implements ix3 {
    public static final ThrowingAdapter2 INSTANCE = new ThrowingAdapter2();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        Class<ConfigKey> cls2 = ConfigKey.class;
        // Registers ConfigKey fields under tags 1, 2 and 3.
        EncoderSchema.build(EncoderSchema.withField(ConfigKey.class, EncoderSchema.withTag(EncoderSchema.withField(cls2, EncoderSchema.withTag(EncoderSchema.withField(cls, new FieldTag(1)), 2)), 3)));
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
