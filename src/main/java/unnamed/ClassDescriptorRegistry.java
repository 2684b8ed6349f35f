/*
 * Singleton Encoder whose static initializer runs a SchemaBuilder chain once at class load. The
 * chain nests three ProtobufAnnotation levels, starting from tag 1 and passing 2 and 3 to
 * withIndex.
 */
package unnamed;

public final class ClassDescriptorRegistry implements Encoder {
    public static final ClassDescriptorRegistry INSTANCE = new ClassDescriptorRegistry();

    static {
        SchemaBuilder.finish(SchemaBuilder.withType(ProtobufAnnotation.class, SchemaBuilder.withIndex(SchemaBuilder.withType(ProtobufAnnotation.class, SchemaBuilder.withIndex(SchemaBuilder.withType(ProtobufAnnotation.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ErrorHandler handler = (ErrorHandler) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
