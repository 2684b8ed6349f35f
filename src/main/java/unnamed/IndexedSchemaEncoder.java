/*
 * Holds a shared encoder instance and, on class load, describes a schema of four ConfigKey fields
 * numbered in order.
 */
package unnamed;

public final class IndexedSchemaEncoder implements Encoder {
    public static final IndexedSchemaEncoder INSTANCE = new IndexedSchemaEncoder();

    // Builds the schema of four indexed fields.
    static {
        Class<ConfigKey> first = ConfigKey.class;
        Class<ConfigKey> second = ConfigKey.class;
        Class<ConfigKey> third = ConfigKey.class;
        // Read inside out: the innermost field starts from ProtobufAnnotation(1), then each
        // withIndex wrap adds the next field with index 2, 3 and 4.
        SchemaBuilder.build(SchemaBuilder.addIndexedField(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.addIndexedField(third, SchemaBuilder.withIndex(SchemaBuilder.addIndexedField(second, SchemaBuilder.withIndex(SchemaBuilder.addIndexedField(first, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object m, Object m2) {
        if (m == null) {
            ObjectEncoderContext cast = (ObjectEncoderContext) m2;
            throw null;
        }
        throw new ClassCastException();
    }
}
