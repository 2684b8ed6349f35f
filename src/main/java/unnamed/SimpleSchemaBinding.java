package unnamed;

public final class SimpleSchemaBinding implements Encoder {
    public static final SimpleSchemaBinding INSTANCE = new SimpleSchemaBinding();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        // Registers a descriptor nested two levels deep (numbers 1, 2).
        SchemaDescriptors.register(SchemaDescriptors.withFieldTag(FieldTag.class,
                SchemaDescriptors.withFieldNumber(SchemaDescriptors.withFieldTag(tagClass, new FieldTagValue(1)), 2)));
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
