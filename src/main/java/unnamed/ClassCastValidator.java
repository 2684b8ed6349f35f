/*
 * Singleton Encoder whose static block builds and finishes a ConfigKey schema by chaining link
 * calls from a ProtobufAnnotation of 1 and a withPosition of 2. encode never returns: a null value
 * throws a NullPointerException through throw null, and any other value throws ClassCastException.
 */
package unnamed;

public final class ClassCastValidator implements Encoder {
    public static final ClassCastValidator INSTANCE;

    static {
        INSTANCE = new ClassCastValidator();
        Class<ConfigKey> messageType = ConfigKey.class;
        SchemaBuilder.finish(SchemaBuilder.link(ConfigKey.class, SchemaBuilder.withPosition(SchemaBuilder.link(messageType, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
