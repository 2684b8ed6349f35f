package unnamed;

/**
 * Stateless singleton encoder; every encode call throws.
 */
public final class DescriptorEncoder implements Encoder {
    public static final DescriptorEncoder INSTANCE = new DescriptorEncoder();

    static {
        // Runs once, when the class loads. Tags are applied from the innermost annotation
        // outwards, numbering 1 to 4.
        SchemaBuilder.build(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    // Rejects every value: a null one fails when encoded, any other fails the type cast
    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
