/*
 * Shared encoder instance whose static block registers ConfigKey in SchemaBuilder through nested
 * bindings. An inner annotation has tag 1, and it is wrapped with tag 2 and then tag 3. encode
 * throws ClassCastException for any non-null value.
 */
package unnamed;

public final class ProtoEncoderB
        implements Encoder {

    public static final ProtoEncoderB INSTANCE =
            new ProtoEncoderB();

    static {
        Class<ConfigKey> innerType = ConfigKey.class;
        Class<ConfigKey> middleType = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.bindField(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.bindField(middleType, SchemaBuilder.withTag(SchemaBuilder.bindField(innerType, new ProtobufAnnotation(1)), 2)), 3)));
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
