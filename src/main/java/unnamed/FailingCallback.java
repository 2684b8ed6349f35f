/*
 * Encoder whose encode never completes normally. Loading the class registers ConfigKey with
 * SchemaBuilder, bound to a ProtobufAnnotation with value 1.
 */
package unnamed;

public final class FailingCallback implements Encoder {
    public static final FailingCallback INSTANCE = new FailingCallback();

    static {
        SchemaBuilder.register(SchemaBuilder.bind(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // throw null raises a NullPointerException for a null input; any other input raises
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
