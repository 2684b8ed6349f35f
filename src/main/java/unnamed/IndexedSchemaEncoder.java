package unnamed;

public final class IndexedSchemaEncoder implements Encoder {
    public static final IndexedSchemaEncoder INSTANCE = new IndexedSchemaEncoder();

    // Builds the schema of four indexed fields.
    static {
        Class<IndexedField> first = IndexedField.class;
        Class<IndexedField> second = IndexedField.class;
        Class<IndexedField> third = IndexedField.class;
        SchemaBuilder.build(SchemaBuilder.addIndexedField(IndexedField.class, SchemaBuilder.withIndex(SchemaBuilder.addIndexedField(third, SchemaBuilder.withIndex(SchemaBuilder.addIndexedField(second, SchemaBuilder.withIndex(SchemaBuilder.addIndexedField(first, new IndexedRoot(1)), 2)), 3)), 4)));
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
