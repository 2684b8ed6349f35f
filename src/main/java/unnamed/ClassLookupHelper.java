/*
 * Shared Encoder instance whose class loading runs a chain of SchemaBuilder calls on ConfigKey.
 * Its encode ends in an exception for every input.
 */
package unnamed;

public final class ClassLookupHelper implements Encoder {
    public static final ClassLookupHelper INSTANCE = new ClassLookupHelper();

    static {
        Class<ConfigKey> entityType = ConfigKey.class;
        Class<ConfigKey> entityType1 = ConfigKey.class;
        Class<ConfigKey> entityType2 = ConfigKey.class;
        Class<ConfigKey> entityType3 = ConfigKey.class;
        // Read from the inside out: an annotation from ProtobufAnnotation(1), then tags 2 to 5 in
        // turn, each wrapped in another ConfigKey annotation, before build runs on the result.
        SchemaBuilder.build(SchemaBuilder.withAnnotation(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.withAnnotation(entityType3, SchemaBuilder.withTag(SchemaBuilder.withAnnotation(entityType2, SchemaBuilder.withTag(SchemaBuilder.withAnnotation(entityType1, SchemaBuilder.withTag(SchemaBuilder.withAnnotation(entityType, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
