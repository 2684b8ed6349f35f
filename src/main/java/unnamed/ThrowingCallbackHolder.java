/*
 * Singleton Encoder; loading the class builds a schema property for ConfigKey. encode never
 * returns: it casts context, then throws NullPointerException for a null value and
 * ClassCastException otherwise.
 */
package unnamed;

public final class ThrowingCallbackHolder implements Encoder {
    public static final ThrowingCallbackHolder INSTANCE = new ThrowingCallbackHolder();

    static {
        SchemaBuilder.build(SchemaBuilder.property(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
