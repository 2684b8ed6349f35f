/*
 * An Encoder singleton whose static initialiser builds a schema by nesting four withProperty calls
 * on ConfigKey, tagged 1 to 4 from the inside out.
 */
package unnamed;

public final class ObjectMapper implements Encoder {
    public static final ObjectMapper INSTANCE = new ObjectMapper();

    static {
        // The built schema is not stored. The innermost property carries ProtobufAnnotation(1),
        // and each outer wrap adds the next tag.
        SchemaBuilder.build(SchemaBuilder.withProperty(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.withProperty(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.withProperty(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.withProperty(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
