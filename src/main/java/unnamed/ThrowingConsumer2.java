/*
 * Encoder singleton whose class load registers a ConfigKey binding tagged with
 * ProtobufAnnotation(1); encode never returns, throwing NullPointerException for a null target and
 * ClassCastException otherwise.
 */
package unnamed;

public final class ThrowingConsumer2 implements Encoder {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        SchemaBuilder.register(SchemaBuilder.bind(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object target, Object value) {
        if (target == null) {
            ObjectEncoderContext vectorType = (ObjectEncoderContext) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
