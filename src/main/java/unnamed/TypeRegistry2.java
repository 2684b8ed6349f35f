/*
 * Registers a nested SchemaBuilder description of ConfigKey once, when the class loads, and
 * exposes one shared instance as an Encoder that encodes no value.
 */
package unnamed;

public final class TypeRegistry2 implements Encoder {
    public static final TypeRegistry2 INSTANCE = new TypeRegistry2();

    static {
        // All seven locals hold ConfigKey.class. The chain starts with a field carrying
        // ProtobufAnnotation(1), each tagged call wraps the field built so far with the next tag
        // from 2 up to 8, and register receives the outermost field.
        Class<ConfigKey> modelClass = ConfigKey.class;
        Class<ConfigKey> modelClass1 = ConfigKey.class;
        Class<ConfigKey> modelClass2 = ConfigKey.class;
        Class<ConfigKey> modelClass3 = ConfigKey.class;
        Class<ConfigKey> modelClass4 = ConfigKey.class;
        Class<ConfigKey> modelClass5 = ConfigKey.class;
        Class<ConfigKey> modelClass6 = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.field(ConfigKey.class,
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
