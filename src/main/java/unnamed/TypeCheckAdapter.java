/*
 * Singleton Encoder whose class initializer builds a SchemaBuilder schema for ConfigKey.
 */
package unnamed;

public final class TypeCheckAdapter implements Encoder {
    public static final TypeCheckAdapter INSTANCE = new TypeCheckAdapter();

    static {
        Class cls = ConfigKey.class;
        // Four nested annotate calls on ConfigKey: the innermost takes a ProtobufAnnotation made
        // from 1, and the outer three are wrapped by withIndex with 2, 3 and 4.
        SchemaBuilder.build(SchemaBuilder.annotate(cls, SchemaBuilder.withIndex(SchemaBuilder.annotate(cls, SchemaBuilder.withIndex(SchemaBuilder.annotate(cls, SchemaBuilder.withIndex(SchemaBuilder.annotate(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
