/*
 * Encoder singleton whose encode never returns normally. A null first argument throws
 * NullPointerException via throw null, and any other value throws ClassCastException.
 */
package unnamed;

public final class ThrowingAdapter implements Encoder {
    public static final ThrowingAdapter INSTANCE;

    static {
        ThrowingAdapter throwingAdapter = new ThrowingAdapter();
        INSTANCE = throwingAdapter;
        // Class initialization also builds a ConfigKey schema from ProtobufAnnotation(1) with
        // version 2.
        SchemaBuilder.build(SchemaBuilder.add(ConfigKey.class, SchemaBuilder.withVersion(SchemaBuilder.add(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
