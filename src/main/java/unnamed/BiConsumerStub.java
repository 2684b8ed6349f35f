/*
 * Encoder whose encode method never writes anything: every call throws. Its static initializer
 * builds a schema from three nested ConfigKey property entries.
 */
package unnamed;

public final class BiConsumerStub implements Encoder {
    public static final BiConsumerStub INSTANCE = new BiConsumerStub();

    static {
        SchemaBuilder.build(SchemaBuilder.withProperty(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.withProperty(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.withProperty(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object message, Object dataEncoder) {
        if (message == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) dataEncoder;
            // throw null raises a NullPointerException, so a null message fails with that and any
            // other message fails with ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
