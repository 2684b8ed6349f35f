/*
 * Encoder exposed as INSTANCE that never encodes. Loading the class first creates INSTANCE, and
 * then registers ConfigKey annotated with ProtobufAnnotation(1) through SchemaBuilder.
 */
package unnamed;

public final class TypeGuard implements Encoder {
    public static final TypeGuard INSTANCE = new TypeGuard();

    static {
        SchemaBuilder.register(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    // Never encodes: a null message throws NullPointerException, any other ClassCastException.
    @Override
    public final void encode(Object message, Object encoderContext) {
        if (message == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
