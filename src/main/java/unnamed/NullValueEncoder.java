/*
 * Singleton encoder whose static block builds a ConfigKey schema from an entry tagged protobuf
 * number 1 and then numbered 2, discarding the result. encode writes nothing to the context.
 */
package unnamed;

public final class NullValueEncoder implements Encoder {
    public static final NullValueEncoder INSTANCE = new NullValueEncoder();

    static {
        Class<ConfigKey> type = ConfigKey.class;
        SchemaBuilder.build(SchemaBuilder.entry(ConfigKey.class, SchemaBuilder.withNumber(SchemaBuilder.entry(type, new ProtobufAnnotation(1)), 2)));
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
