package unnamed;

public final class ThrowingConsumer2 implements Accessor {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        TypeRegistry.register(TypeRegistry.bind(ModelB.class, new ArgHolderB(1)));
    }

    @Override
    public final void accept(Object target, Object value) {
        if (target == null) {
            VectorType vectorType = (VectorType) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
