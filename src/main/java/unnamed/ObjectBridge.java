/*
 * Singleton Encoder whose static block builds an annotation chain on ConfigKey tagged 1 to 4.
 * encode throws on every path: a NullPointerException when obj is null, and a ClassCastException
 * otherwise.
 */
package unnamed;

public final class ObjectBridge implements Encoder {
    public static final ObjectBridge INSTANCE = new ObjectBridge();

    static {
        SchemaBuilder.build(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
