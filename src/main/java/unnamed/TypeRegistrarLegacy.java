/*
 * Singleton Encoder. Its static block runs once when the class is initialized and registers,
 * through SchemaBuilder, one ProtobufAnnotation entry built from ProtobufAnnotation(1), with no
 * withNumber step.
 */
package unnamed;

public final class TypeRegistrarLegacy implements Encoder {
    public static final TypeRegistrarLegacy INSTANCE = new TypeRegistrarLegacy();

    @Override
    public final void encode(Object value, Object obj) {
        if (value == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) obj;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        SchemaBuilder.register(SchemaBuilder.annotate(ProtobufAnnotation.class, new ProtobufAnnotation(1)));
    }
}
