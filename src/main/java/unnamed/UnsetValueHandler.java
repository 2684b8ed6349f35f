/*
 * Encoder instance whose class initializer annotates ConfigKey with ProtobufAnnotation(1) through
 * SchemaBuilder.
 */
package unnamed;

public final class UnsetValueHandler implements Encoder {

    public static final UnsetValueHandler INSTANCE = new UnsetValueHandler();

    static {
        // Runs once when the class is first initialized.
        SchemaBuilder.register(
                SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    // Encoding is not supported: every call fails.
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // A null object leads to NullPointerException from throw null. Any other object gets
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
