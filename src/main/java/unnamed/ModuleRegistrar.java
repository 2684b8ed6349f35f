package unnamed;

public final class ModuleRegistrar implements Encoder {
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    static {
        Class<yu7> firstType = yu7.class;
        Class<yu7> secondType = yu7.class;
        Class<yu7> thirdType = yu7.class;
        // Runs once when the class loads; the result of xb7.p is not stored.
        xb7.p(xb7.k(yu7.class, xb7.n(xb7.k(thirdType, xb7.n(xb7.k(secondType, xb7.n(xb7.k(firstType, new du7(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // A null value throws NullPointerException; any other value throws ClassCastException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
