/*
 * Singleton encoder whose class loading registers ConfigKey with one ProtobufAnnotation(1). encode
 * throws in both branches: NullPointerException for a null obj, ClassCastException otherwise.
 */
package unnamed;

public final class ModelValidator implements Encoder {
    public static final ModelValidator INSTANCE = new ModelValidator();

    static {
        SchemaBuilder.register(SchemaBuilder.attachDirect(ConfigKey.class, new ProtobufAnnotation(1)));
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
