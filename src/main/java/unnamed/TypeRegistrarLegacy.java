package unnamed;

public final class TypeRegistrarLegacy implements ix3 {
    public static final TypeRegistrarLegacy INSTANCE = new TypeRegistrarLegacy();

    @Override
    public final void a(Object value, Object obj) {
        if (value == null) {
            jx3 ctx = (jx3) obj;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.register(TypeRegistry.annotate(ProtobufAnnotation.class, new ProtobufAnnotationImpl(1)));
    }
}
