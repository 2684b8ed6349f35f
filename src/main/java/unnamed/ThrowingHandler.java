/*
 * Encoder singleton that never encodes: a null value throws NullPointerException and any other
 * value throws ClassCastException.
 */
package unnamed;

public final class ThrowingHandler implements Encoder {

    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            // `throw null` raises a NullPointerException. The cast on the line above only fails if
            // the context is not an ObjectEncoderContext.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class initialization and binds ConfigKey.class in TypeRegistry.
        SchemaBuilder.register(SchemaBuilder.bind(ConfigKey.class, new ProtobufAnnotation(1)));
    }

}
