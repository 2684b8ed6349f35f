/*
 * Registers a nested ConfigKey schema with SchemaBuilder when the class loads, and provides one
 * shared Encoder whose encode never returns normally.
 */
package unnamed;

public final class AccessorRegistry implements Encoder {
    public static final AccessorRegistry INSTANCE = new AccessorRegistry();

    static {
        // The schema is built from the inside out: the innermost entry carries
        // ProtobufAnnotation(1), and the enclosing withTag calls add tags 2, 4, 5 and then 6.
        SchemaBuilder.register(SchemaBuilder.entry(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.entry(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.entry(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.entry(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.entry(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 4)), 5)), 6)));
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
