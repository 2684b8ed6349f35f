package unnamed;

public final class NoneValue extends t63 {
    public static final NoneValue INSTANCE = new NoneValue();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoneValue;
    }

    @Override
    public final int hashCode() {
        return NoneValue.class.hashCode();
    }
}
