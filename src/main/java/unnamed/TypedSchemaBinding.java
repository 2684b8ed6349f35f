package unnamed;

public final class TypedSchemaBinding implements Encoder {
    public static final TypedSchemaBinding INSTANCE = new TypedSchemaBinding();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        // Registers a descriptor nested three levels deep (numbers 1, 2, 3).
        SchemaDescriptors.register(SchemaDescriptors.withFieldTag(FieldTag.class,
                SchemaDescriptors.withFieldNumber(SchemaDescriptors.withFieldTag(tagClass2,
                        SchemaDescriptors.withFieldNumber(SchemaDescriptors.withFieldTag(tagClass, new FieldTagValue(1)), 2)),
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
