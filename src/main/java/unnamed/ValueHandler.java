/*
 * Encoder singleton whose initializer runs a shorter SchemaBuilder chain: a link with
 * ProtobufAnnotation(3), then index 4, a link, index 5, a link, and finally finish.
 */
package unnamed;

public final class ValueHandler implements Encoder {
    public static final ValueHandler INSTANCE = new ValueHandler();

    static {
        // The built chain is not kept; only the calls run.
        SchemaBuilder.finish(
                SchemaBuilder.link(ConfigKey.class,
                        SchemaBuilder.withIndex(
                                SchemaBuilder.link(ConfigKey.class,
                                        SchemaBuilder.withIndex(
                                                SchemaBuilder.link(ConfigKey.class, new ProtobufAnnotation(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object recordBuilder, Object dataEncoder) {
        // Every path throws: a null record gives ClassCastException or NullPointerException
        // depending on the encoder argument's type, and anything else gives ClassCastException.
        if (recordBuilder == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) dataEncoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
