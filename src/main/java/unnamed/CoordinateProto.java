package unnamed;

public final class CoordinateProto extends cb7 {
    private static final CoordinateProto DEFAULT_INSTANCE = new CoordinateProto();
    private int zbd;
    private double zbe;
    private double zbf;

    static {
        cb7.d(CoordinateProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int i, cb7 abstractMessageLite) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new CoordinateProto();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ViewBoundWrapper(DEFAULT_INSTANCE);
        }
        return new dc7(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}
