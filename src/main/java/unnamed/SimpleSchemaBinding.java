package unnamed;

public final class SimpleSchemaBinding implements ix3 {
    public static final SimpleSchemaBinding INSTANCE = new SimpleSchemaBinding();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        // Registers a descriptor nested two levels deep (numbers 1, 2).
        SchemaDescriptors.register(SchemaDescriptors.withFieldTag(FieldTag.class,
                SchemaDescriptors.withFieldNumber(SchemaDescriptors.withFieldTag(tagClass, new FieldTagValue(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Never completes normally.
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
