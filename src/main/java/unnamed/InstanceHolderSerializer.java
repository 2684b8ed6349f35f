/*
 * A single shared Encoder whose class load builds and seals a ConfigKey property schema; its
 * encode never writes anything.
 */
package unnamed;

public final class InstanceHolderSerializer implements Encoder {

    public static final InstanceHolderSerializer INSTANCE = new InstanceHolderSerializer();

    static {
        // Read the chain from the inside out: ProtobufAnnotation(1) starts it, nextTagOf adds tag
        // 2 and then tag 3, and sealProperties closes the outermost result.
        SchemaBuilder.sealProperties(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    // Every call fails: null values end in a NullPointerException, others in a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

}
