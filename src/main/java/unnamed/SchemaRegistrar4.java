/*
 * Singleton Encoder whose class loading runs a static block that registers, through SchemaBuilder,
 * a ConfigKey binding built from ProtobufAnnotation(1) with index 2.
 */
package unnamed;

public final class SchemaRegistrar4 implements Encoder {
    /**
     * Assigned before the static block runs, because static initializers execute in source order.
     */
    public static final SchemaRegistrar4 INSTANCE = new SchemaRegistrar4();

    static {
        Class<ConfigKey> keyClass = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.bind(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.bind(keyClass, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
