package unnamed;

public final class ValidatingCaster implements Accessor {
    public static final ValidatingCaster INSTANCE = new ValidatingCaster();

    static {
        TypeRegistry.build(TypeRegistry.describe(ProtobufAnnotation.class, TypeRegistry.withTag(TypeRegistry.describe(ProtobufAnnotation.class, TypeRegistry.withTag(TypeRegistry.describe(ProtobufAnnotation.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override // unnamed.Accessor
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
