/*
 * Encoder singleton whose class setup registers a ConfigKey schema that wraps protobuf annotation
 * 1 in tag 2.
 */
package unnamed;

public final class OtherEntityEncoder implements Encoder {
    public static final OtherEntityEncoder INSTANCE = new OtherEntityEncoder();

    static {
        SchemaBuilder.register(SchemaBuilder.schemaFor(ConfigKey.class,
                SchemaBuilder.withTag(
                        SchemaBuilder.schemaFor(ConfigKey.class, new ProtobufAnnotation(1)),
                        2
                )));
    }

    @Override
    public final void encode(Object o, Object o1) {
        if (o == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) o1;
            throw null;
        }
        // The encoder writes nothing: any non-null object falls through to this
        // ClassCastException.
        throw new ClassCastException();
    }
}
