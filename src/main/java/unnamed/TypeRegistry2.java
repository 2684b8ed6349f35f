package unnamed;

public final class TypeRegistry2 implements Encoder {
    public static final TypeRegistry2 INSTANCE = new TypeRegistry2();

    static {
        Class<ModelB> modelClass = ModelB.class;
        Class<ModelB> modelClass1 = ModelB.class;
        Class<ModelB> modelClass2 = ModelB.class;
        Class<ModelB> modelClass3 = ModelB.class;
        Class<ModelB> modelClass4 = ModelB.class;
        Class<ModelB> modelClass5 = ModelB.class;
        Class<ModelB> modelClass6 = ModelB.class;
        SchemaBuilder.register(SchemaBuilder.field(ModelB.class,
                SchemaBuilder.tagged(SchemaBuilder.field(modelClass6,
                SchemaBuilder.tagged(SchemaBuilder.field(modelClass5,
                SchemaBuilder.tagged(SchemaBuilder.field(modelClass4,
                SchemaBuilder.tagged(SchemaBuilder.field(modelClass3,
                SchemaBuilder.tagged(SchemaBuilder.field(modelClass2,
                SchemaBuilder.tagged(SchemaBuilder.field(modelClass1,
                SchemaBuilder.tagged(SchemaBuilder.field(modelClass, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // No value is encoded: null fails with a NullPointerException, anything else with a ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
