/*
 * Encoder instance whose class initializer registers a ConfigKey binding, nested with a depth of
 * 2, with SchemaBuilder.
 */
package unnamed;

public final class ListEncoder implements Encoder {

    public static final ListEncoder INSTANCE = new ListEncoder();

    static {
        // This static block runs once, at class initialization, so the registration happens the
        // first time INSTANCE or the class is used.
        SchemaBuilder.register(
                SchemaBuilder.bindType(ConfigKey.class,
                        SchemaBuilder.withDepth(
                                SchemaBuilder.bindType(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
    }

    // Encoding is not supported: every call fails.
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // A null object leads to NullPointerException from throw null, once the context cast
        // succeeds. Any other object gets ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
