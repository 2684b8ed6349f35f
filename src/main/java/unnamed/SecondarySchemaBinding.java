package unnamed;

public final class SecondarySchemaBinding implements Encoder {
    public static final SecondarySchemaBinding INSTANCE = new SecondarySchemaBinding();

    static {
        Class<IndexTag> tagClass = IndexTag.class;
        Class<IndexTag> tagClass2 = IndexTag.class;
        // Registers a descriptor nested three levels deep (numbers 1, 2, 3).
        SchemaDescriptors.register(SchemaDescriptors.withIndexTag(IndexTag.class,
                SchemaDescriptors.withIndexNumber(SchemaDescriptors.withIndexTag(tagClass2,
                        SchemaDescriptors.withIndexNumber(SchemaDescriptors.withIndexTag(tagClass, new IndexTagValue(1)), 2)),
                        3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never completes normally.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
