package unnamed;

public final class BindingAdapter implements Accessor {
    public static final BindingAdapter INSTANCE;
    static {
        INSTANCE = new BindingAdapter();
        TypeRegistry.build(TypeRegistry.fieldEntry(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.fieldEntry(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.fieldEntry(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.fieldEntry(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.fieldEntry(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.fieldEntry(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.fieldEntry(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.fieldEntry(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.fieldEntry(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.fieldEntry(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.fieldEntry(ProtobufAnnotation.class, TypeRegistry.tagged(TypeRegistry.fieldEntry(ProtobufAnnotation.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void write(Object arg1,Object arg1y) {
        if(arg1 == null) {
            ByteWriter writer = (ByteWriter)arg1y;
            throw null;
        }
        throw new ClassCastException();
    }
}
