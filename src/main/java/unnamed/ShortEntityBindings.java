package unnamed;

/**
 * Encoder singleton with a shallower ConfigKey schema.
 */
public final class ShortEntityBindings implements Encoder {
    public static final ShortEntityBindings INSTANCE = new ShortEntityBindings();

    static {
        // Registers three nested ConfigKey levels, tagged 1 innermost to 3 outermost. The block runs
        // after INSTANCE is assigned, and the tags must match the encoded data.
        SchemaBuilder
                .register(
                        SchemaBuilder.entity(
                                ConfigKey.class,
                                SchemaBuilder.tag(
                                        SchemaBuilder.entity(
                                                ConfigKey.class,
                                                SchemaBuilder.tag(
                                                        SchemaBuilder.entity(
                                                                ConfigKey.class,
                                                                new ProtobufAnnotation(
                                                                        1)),
                                                        2)),
                                        3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
