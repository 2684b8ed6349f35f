package unnamed;

public final class ModelDescriptorSerializer implements Encoder {
    public static final ModelDescriptorSerializer INSTANCE = new ModelDescriptorSerializer();

    static {
        var tagged2 = TypeRegistry.withModelTag(TypeRegistry.annotateModel(Model.class, new ArgHolder(1)), 2);

        TypeRegistry.build(TypeRegistry.annotateModel(Model.class, tagged2));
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
