/*
 * Encoder singleton whose class initializer finishes a one-level ConfigKey schema with
 * ProtobufAnnotation(1). encode throws on every input: NullPointerException for null,
 * ClassCastException otherwise.
 */
package unnamed;

public final class ConstantVerifierOne implements Encoder {
    public static final ConstantVerifierOne INSTANCE;

    static {
        INSTANCE = new ConstantVerifierOne();
        SchemaBuilder.finish(SchemaBuilder.wrap(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
