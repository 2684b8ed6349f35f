package unnamed;

public final class EnumSchemaRegistrar implements Accessor {
    public static final EnumSchemaRegistrar INSTANCE;

    static {
        EnumSchemaRegistrar enumSchemaRegistrar = new EnumSchemaRegistrar();
        INSTANCE = enumSchemaRegistrar;
        TypeRegistry.register(TypeRegistry.annotate(ProtobufAnnotation.class, TypeRegistry.withId(TypeRegistry.annotate(ProtobufAnnotation.class, TypeRegistry.withId(TypeRegistry.annotate(ProtobufAnnotation.class, TypeRegistry.withId(TypeRegistry.annotate(ProtobufAnnotation.class, TypeRegistry.withId(TypeRegistry.annotate(ProtobufAnnotation.class, TypeRegistry.withId(TypeRegistry.annotate(ProtobufAnnotation.class, TypeRegistry.withId(TypeRegistry.annotate(ProtobufAnnotation.class, TypeRegistry.withId(TypeRegistry.annotate(ProtobufAnnotation.class, TypeRegistry.withId(TypeRegistry.annotate(ProtobufAnnotation.class, TypeRegistry.withId(TypeRegistry.annotate(ProtobufAnnotation.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        if (obj == null) {
            ErrorHandler errorHandler = (ErrorHandler) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    public EnumSchemaRegistrar() {
    }
}
