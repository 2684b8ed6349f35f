package unnamed;

public final class TypeMapRegistrar implements Encoder {
    public static final TypeMapRegistrar INSTANCE = new TypeMapRegistrar();

    static {
        Class<FieldAnnotation> type1 = FieldAnnotation.class;
        Class<FieldAnnotation> type2 = FieldAnnotation.class;
        Class<FieldAnnotation> type3 = FieldAnnotation.class;
        Class<FieldAnnotation> type4 = FieldAnnotation.class;
        Class<FieldAnnotation> type5 = FieldAnnotation.class;

        SchemaBuilder.register(SchemaBuilder.annotate(FieldAnnotation.class,
                SchemaBuilder.withTag(SchemaBuilder.annotate(type5,
                SchemaBuilder.withTag(SchemaBuilder.annotate(type4,
                SchemaBuilder.withTag(SchemaBuilder.annotate(type3,
                SchemaBuilder.withTag(SchemaBuilder.annotate(type2,
                SchemaBuilder.withTag(SchemaBuilder.annotate(type1, new IndexedField(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        if (o == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
