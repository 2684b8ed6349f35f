package unnamed;

public final class ClassDescriptorRegistry implements Accessor {
    public static final ClassDescriptorRegistry INSTANCE = new ClassDescriptorRegistry();

    static {
        TypeRegistry.finish(TypeRegistry.register(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.register(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.register(ProtobufAnnotation.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ErrorHandler handler = (ErrorHandler) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
