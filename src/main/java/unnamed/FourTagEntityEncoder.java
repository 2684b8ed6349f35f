/*
 * Encoder singleton whose class setup registers a four-level ConfigKey schema. Encoding does no
 * work, because non-null input throws ClassCastException.
 */
package unnamed;

public final class FourTagEntityEncoder implements Encoder {
    public static final FourTagEntityEncoder INSTANCE = new FourTagEntityEncoder();

    static {
        // The schema is built from the inside out. The innermost level carries protobuf annotation
        // 1, and each enclosing level adds the next tag, 2, then 3, then 4, before the outermost
        // result is registered.
        SchemaBuilder.register(SchemaBuilder.schemaFor(ConfigKey.class,
                SchemaBuilder.withTag(
                        SchemaBuilder.schemaFor(ConfigKey.class,
                                SchemaBuilder.withTag(
                                        SchemaBuilder.schemaFor(ConfigKey.class,
                                                SchemaBuilder.withTag(
                                                        SchemaBuilder.schemaFor(ConfigKey.class, new ProtobufAnnotation(1)),
                                                        2
                                                )),
                                        3
                                )),
                        4
                )));
    }

    @Override
    public final void encode(Object o, Object o1) {
        if (o == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) o1;
            throw null;
        }
        // Any non-null object reaches this throw, so no value is ever written to the context.
        throw new ClassCastException();
    }
}
