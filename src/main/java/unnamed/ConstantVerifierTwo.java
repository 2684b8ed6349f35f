/*
 * Encoder singleton whose class initializer finishes a key-style ConfigKey schema, with
 * ProtobufAnnotation(1) wrapped once more at key index 2.
 */
package unnamed;

public final class ConstantVerifierTwo implements Encoder {
    public static final ConstantVerifierTwo INSTANCE;

    static {
        INSTANCE = new ConstantVerifierTwo();
        SchemaBuilder.finish(SchemaBuilder.wrapKey(ConfigKey.class,
                SchemaBuilder.withKeyIndex(SchemaBuilder.wrapKey(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws: NullPointerException for a null value, ClassCastException otherwise.
        if(value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
