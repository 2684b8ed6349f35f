/*
 * Singleton Encoder. Its static block runs once when the class is initialized and registers,
 * through SchemaBuilder, a ProtobufAnnotation entry. That entry is built from
 * ProtobufAnnotation(1), has withNumber 2 applied and is then annotated again.
 */
package unnamed;

public final class TypeRegistrar2 implements Encoder {
    public static final TypeRegistrar2 INSTANCE = new TypeRegistrar2();

    @Override
    public final void encode(Object value, Object obj) {
        if (value == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) obj;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<ProtobufAnnotation> annotationType = ProtobufAnnotation.class;
        SchemaBuilder.register(SchemaBuilder.annotate(ProtobufAnnotation.class, SchemaBuilder.withNumber(SchemaBuilder.annotate(annotationType, new ProtobufAnnotation(1)), 2)));
    }
}
