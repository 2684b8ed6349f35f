package unnamed;

/**
 * Encoder singleton with a shallower Entity schema.
 */
public final class ShortEntityBindings implements Encoder {
    public static final ShortEntityBindings INSTANCE = new ShortEntityBindings();

    static {
        // Registers three nested Entity levels, tagged 1 innermost to 3 outermost. The block runs
        // after INSTANCE is assigned, and the tags must match the encoded data.
        SchemaBuilder
                .register(
                        SchemaBuilder.entity(
                                Entity.class,
                                SchemaBuilder.tag(
                                        SchemaBuilder.entity(
                                                Entity.class,
                                                SchemaBuilder.tag(
                                                        SchemaBuilder.entity(
                                                                Entity.class,
                                                                new ProtobufAnnotationImpl(
                                                                        1)),
                                                        2)),
                                        3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncodingContext encodingContext = (EncodingContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
