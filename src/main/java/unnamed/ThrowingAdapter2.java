/*
 * An Encoder singleton whose encode never returns normally: null input throws a
 * NullPointerException through throw null, and any other value throws ClassCastException. The
 * static block builds a ConfigKey schema once at load.
 */
package unnamed;

public final class ThrowingAdapter2 implements Encoder {
    public static final ThrowingAdapter2 INSTANCE = new ThrowingAdapter2();

    static {
        SchemaBuilder.build(SchemaBuilder.withField(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.withField(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.withField(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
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
