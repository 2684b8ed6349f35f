package unnamed;

public final class MessageSchemaSetup implements Encoder {
    public static final MessageSchemaSetup INSTANCE = new MessageSchemaSetup();

    static {
        // Nested descriptor chain over tag numbers 1 to 5.
        Class<yu7> level1Type = yu7.class;
        Class<yu7> level2Type = yu7.class;
        Class<yu7> level3Type = yu7.class;
        Class<yu7> level4Type = yu7.class;
        xb7.p(xb7.k(yu7.class,
                xb7.n(xb7.k(level4Type, xb7.n(xb7.k(level3Type, xb7.n(xb7.k(level2Type, xb7.n(xb7.k(level1Type, new du7(1)), 2)), 3)), 4)), 5)));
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
