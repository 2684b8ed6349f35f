/*
 * Encoder whose static initializer registers a ConfigKey property descriptor carrying tags 1 and 2
 * when the class loads. encode throws for every input: NullPointerException for null,
 * ClassCastException otherwise.
 */
package unnamed;

public final class VisitorElement implements Encoder {
    public static final VisitorElement INSTANCE = new VisitorElement();

    static {
        SchemaBuilder.register(SchemaBuilder.forProperty(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.forProperty(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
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
