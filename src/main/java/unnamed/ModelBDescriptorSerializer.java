package unnamed;

public final class ModelBDescriptorSerializer implements Encoder {
    public static final ModelBDescriptorSerializer INSTANCE = new ModelBDescriptorSerializer();

    static {
        var tagged2 = TypeRegistry.withModelBTag(TypeRegistry.annotateModelB(ModelB.class, new ArgHolderB(1)), 2);
        var tagged3 = TypeRegistry.withModelBTag(TypeRegistry.annotateModelB(ModelB.class, tagged2), 3);
        var tagged4 = TypeRegistry.withModelBTag(TypeRegistry.annotateModelB(ModelB.class, tagged3), 4);
        var tagged5 = TypeRegistry.withModelBTag(TypeRegistry.annotateModelB(ModelB.class, tagged4), 5);
        var tagged6 = TypeRegistry.withModelBTag(TypeRegistry.annotateModelB(ModelB.class, tagged5), 6);

        TypeRegistry.build(TypeRegistry.annotateModelB(ModelB.class, tagged6));
    }

    @Override
    public final void encode(Object obj, Object encoding) {
        if (obj == null) {
            HeaderTransformer header = (HeaderTransformer) encoding;
            throw null;
        }
        throw new ClassCastException();
    }
}
