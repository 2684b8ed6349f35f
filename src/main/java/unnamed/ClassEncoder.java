/*
 * Singleton Encoder whose static block builds a ConfigKey schema description before finish is
 * called on it.
 */
package unnamed;

public final class ClassEncoder implements Encoder {
    public static final ClassEncoder INSTANCE;

    // Never encodes anything: always fails
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            // throw null raises NullPointerException, so a null object fails at once and the
            // context cast is the only work done.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ClassEncoder();
        // describeField is nested four levels deep: the innermost field carries
        // ProtobufAnnotation(1), and each outer level wraps it with tags 2, 3 and 4.
        SchemaBuilder.finish(SchemaBuilder.describeField(ConfigKey.class, SchemaBuilder.tagged(SchemaBuilder.describeField(ConfigKey.class, SchemaBuilder.tagged(SchemaBuilder.describeField(ConfigKey.class, SchemaBuilder.tagged(SchemaBuilder.describeField(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }
}
