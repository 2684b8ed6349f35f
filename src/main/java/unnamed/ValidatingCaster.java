/*
 * A stateless singleton Encoder whose static setup builds a schema from three nested
 * ProtobufAnnotation descriptions, tagged 1, 2 and 3; encode ends by throwing for null and
 * non-null input alike.
 */
package unnamed;

public final class ValidatingCaster implements Encoder {
    public static final ValidatingCaster INSTANCE = new ValidatingCaster();

    static {
        SchemaBuilder.build(SchemaBuilder.describe(ProtobufAnnotation.class, SchemaBuilder.withTag(SchemaBuilder.describe(ProtobufAnnotation.class, SchemaBuilder.withTag(SchemaBuilder.describe(ProtobufAnnotation.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
