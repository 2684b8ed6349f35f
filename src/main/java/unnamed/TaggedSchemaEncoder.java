/*
 * Holds a shared encoder instance and, on class load, describes a schema of two tagged ConfigKey
 * fields.
 */
package unnamed;

public final class TaggedSchemaEncoder implements Encoder {
    public static final TaggedSchemaEncoder INSTANCE = new TaggedSchemaEncoder();

    // Builds the schema of two tagged fields.
    static {
        Class<ConfigKey> first = ConfigKey.class;
        // Read inside out: the inner field starts from ProtobufAnnotation(1), and withTag 2 wraps
        // it before the second field is added.
        SchemaBuilder.build(SchemaBuilder.addTaggedField(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.addTaggedField(first, new ProtobufAnnotation(1)), 2)));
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
