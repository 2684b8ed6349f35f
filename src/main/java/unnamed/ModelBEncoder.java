package unnamed;

public final class ModelBEncoder implements Encoder {
    public static final ModelBEncoder INSTANCE = new ModelBEncoder();

    static {
        Class<ModelB> cls = ModelB.class;
        TypeRegistry.register(TypeRegistry.addTypeOf(ModelB.class, TypeRegistry.setIndexOf(TypeRegistry.addTypeOf(cls, new ArgHolderB(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ErrorHandler errorHandler = (ErrorHandler) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
