/*
 * Encoder singleton. Its static block registers with SchemaBuilder a description of ConfigKey
 * built from a ProtobufAnnotation with argument 1 and tagged with 2. encode never returns
 * normally: a null value throws NullPointerException through "throw null", and any other value
 * throws ClassCastException.
 */
package unnamed;

public final class ReflectionSerializer implements Encoder {
    public static final ReflectionSerializer INSTANCE = new ReflectionSerializer();

    static {
        Class configKeyClass = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.describe(configKeyClass, SchemaBuilder.tagged(SchemaBuilder.describe(
            configKeyClass, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
