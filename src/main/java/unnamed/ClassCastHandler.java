/*
 * A shared Encoder whose encode always throws: NullPointerException for a null value and
 * ClassCastException otherwise. Loading the class also builds a three-entry ConfigKey schema whose
 * result is discarded.
 */
package unnamed;

public final class ClassCastHandler implements Encoder {
    public static final ClassCastHandler INSTANCE = new ClassCastHandler();

    static {
        Class<ConfigKey> first = ConfigKey.class;
        Class<ConfigKey> second = ConfigKey.class;
        // Builds a schema of three ConfigKey entries tagged 1, 2 and 3.
        SchemaBuilder.build(SchemaBuilder.add(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.add(second, SchemaBuilder.withTag(SchemaBuilder.add(first, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The cast of context runs before throw null, so a context of another type fails with
        // ClassCastException instead of NullPointerException.
        if (value == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
