package unnamed;

public final class UnsupportedConverter implements Accessor {

    public static final UnsupportedConverter INSTANCE;

    @Override
    public final void encode(Object instance, Object value) {
        if (instance == null) {
            ErrorHandler errorHandler = (ErrorHandler) value;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        UnsupportedConverter converter = new UnsupportedConverter();
        INSTANCE = converter;
        Class<RegisteredModel> clazz = RegisteredModel.class;
        // Registration runs during class initialization, after INSTANCE has been assigned.
        TypeRegistry.register(TypeRegistry.forType(RegisteredModel.class,
                TypeRegistry.withPriority(TypeRegistry.forType(clazz, new DefaultAdapter(1)), 2)));
    }
}
