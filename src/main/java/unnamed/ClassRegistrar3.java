/*
 * Singleton Encoder whose static initializer registers a schema for ConfigKey, tagged with
 * ProtobufAnnotation(1), once when the class loads.
 */
package unnamed;

public final class ClassRegistrar3 implements Encoder {
    public static final ClassRegistrar3 INSTANCE = new ClassRegistrar3();

    static {
        SchemaBuilder.register(SchemaBuilder.forClass(ConfigKey.class, new ProtobufAnnotation(1)));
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
