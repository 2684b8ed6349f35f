/*
 * Encoder whose static initializer registers a ConfigKey annotation with tag 1 when the class
 * loads. encode throws for every input: NullPointerException for null, ClassCastException
 * otherwise.
 */
package unnamed;

public final class VisitorNoop implements Encoder {
    public static final VisitorNoop INSTANCE = new VisitorNoop();

    static {
        SchemaBuilder.register(SchemaBuilder.forAnnotation(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
