/*
 * Singleton Encoder whose class loading registers schema data for ConfigKey and whose encode never
 * returns normally.
 */
package unnamed;

public final class ClassCastingAdapter implements Encoder {
    public static final ClassCastingAdapter INSTANCE = new ClassCastingAdapter();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        // Registers ConfigKey with five nested properties at positions 1 to 5, with position 1
        // innermost.
        SchemaBuilder.register(SchemaBuilder.withProperty(cls, SchemaBuilder.atPosition(SchemaBuilder.withProperty(cls, SchemaBuilder.atPosition(SchemaBuilder.withProperty(cls, SchemaBuilder.atPosition(SchemaBuilder.withProperty(cls, SchemaBuilder.atPosition(SchemaBuilder.withProperty(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // The cast of obj2 runs before throw null, so a null obj with a non-context obj2 gives
        // ClassCastException, not NullPointerException; a non-null obj always gets
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
