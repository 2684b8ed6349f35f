package unnamed;

public final class ServiceSchemaSetup implements Encoder {
    public static final ServiceSchemaSetup INSTANCE = new ServiceSchemaSetup();

    static {
        // Nested descriptor chain over tag numbers 1 to 8.
        Class<l28> level1Type = l28.class;
        Class<l28> level2Type = l28.class;
        Class<l28> level3Type = l28.class;
        Class<l28> level4Type = l28.class;
        Class<l28> level5Type = l28.class;
        Class<l28> level6Type = l28.class;
        Class<l28> level7Type = l28.class;
        xb7.p(xb7.l(l28.class,
                xb7.o(xb7.l(level7Type,
                xb7.o(xb7.l(level6Type,
                xb7.o(xb7.l(level5Type,
                xb7.o(xb7.l(level4Type, xb7.o(xb7.l(level3Type, xb7.o(xb7.l(level2Type, xb7.o(xb7.l(level1Type, new n18(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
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
