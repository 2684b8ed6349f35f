package unnamed;

public final class CastingValidator implements Encoder {
    public static final CastingValidator INSTANCE = new CastingValidator();

    static {
        ArgHolderB argHolder = new ArgHolderB(1);
        TypeRegistry.register(TypeRegistry.entry(ModelB.class, argHolder));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            ErrorHandler errorHandler = (ErrorHandler) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
