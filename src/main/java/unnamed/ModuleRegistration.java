package unnamed;

public final class ModuleRegistration implements PairHandler {

    public static final ModuleRegistration INSTANCE = new ModuleRegistration();

    static {
        TypeRegistry.register(
                TypeRegistry.attach(ModelB.class,
                TypeRegistry.withIndex(TypeRegistry.attach(ModelB.class,
                TypeRegistry.withIndex(TypeRegistry.attach(ModelB.class,
                TypeRegistry.withIndex(TypeRegistry.attach(ModelB.class,
                TypeRegistry.withIndex(TypeRegistry.attach(ModelB.class,
                TypeRegistry.withIndex(TypeRegistry.attach(ModelB.class,
                TypeRegistry.withIndex(TypeRegistry.attach(ModelB.class, new ArgHolderB(1)),
                        2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        if (obj == null) {
            ErrorHandler handler = (ErrorHandler) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
