/*
 * Singleton Encoder whose class initialisation builds a ConfigKey schema once, when the class is
 * first loaded; encode never completes normally.
 */
package unnamed;

public final class TypeRegistry implements Encoder {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    static {
        // Tagged annotations 1 to 4 chained on ConfigKey
        SchemaBuilder.build(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value ends in NullPointerException via throw null, and any other value throws
        // ClassCastException, so every call to encode throws.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
