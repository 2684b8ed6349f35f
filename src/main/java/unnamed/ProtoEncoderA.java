/*
 * Shared encoder instance whose class setup registers ConfigKey in SchemaBuilder with protobuf tag
 * 1; encode throws ClassCastException for any non-null value.
 */
package unnamed;

public final class ProtoEncoderA
        implements Encoder {

    public static final ProtoEncoderA INSTANCE =
            new ProtoEncoderA();

    static {
        SchemaBuilder.register(SchemaBuilder.bind(ConfigKey.class, new ProtobufAnnotation(1)));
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
