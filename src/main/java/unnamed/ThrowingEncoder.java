/*
 * Encoder singleton whose encode throws for every input: NullPointerException through throw null
 * for a null message, and ClassCastException otherwise. Its static block describes ConfigKey with
 * ProtobufAnnotation(1).
 */
package unnamed;

public final class ThrowingEncoder implements Encoder {
    public static final ThrowingEncoder INSTANCE;

    static {
        INSTANCE = new ThrowingEncoder();
        SchemaBuilder.finish(SchemaBuilder.describeType(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    // Never encodes anything: always fails
    @Override
    public final void encode(Object messageType, Object objectEncoderContext) {
        if (messageType == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
