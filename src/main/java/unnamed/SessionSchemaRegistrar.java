package unnamed;

public final class SessionSchemaRegistrar implements Accessor {
    public static final SessionSchemaRegistrar INSTANCE;

    static {
        SessionSchemaRegistrar sessionSchemaRegistrar = new SessionSchemaRegistrar();
        INSTANCE = sessionSchemaRegistrar;
        TypeRegistry.register(TypeRegistry.annotateProperty(Model.class, TypeRegistry.withPropertyId(TypeRegistry.annotateProperty(Model.class, new ArgHolder(1)), 2)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        if (obj == null) {
            ErrorHandler errorHandler = (ErrorHandler) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
