/*
 * Encoder whose encode never returns normally: a null object throws NullPointerException through
 * throw null, and any other object throws ClassCastException.
 */
package unnamed;

public final class StrictCastAdapter implements Encoder {
    public static final StrictCastAdapter INSTANCE = new StrictCastAdapter();

    static {
        // Loading the class registers a ConfigKey annotation schema with SchemaBuilder.
        SchemaBuilder.register(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
