/*
 * Singleton Encoder whose static initializer passes nested ConfigKey annotations, built with tags
 * 1 through 4, to SharedHelpers.build.
 */
package unnamed;

public final class TypedConsumer2 implements Encoder {
    public static final TypedConsumer2 INSTANCE = new TypedConsumer2();

    static {
        // Nesting runs from the inside out: ProtobufAnnotation(1) is annotated first, then withTag
        // applies 2, 3 and 4 in turn, each followed by another ConfigKey annotation.
        SharedHelpers.build(SharedHelpers.annotate(ConfigKey.class, SharedHelpers.withTag(
                SharedHelpers.annotate(ConfigKey.class, SharedHelpers.withTag(
                        SharedHelpers.annotate(ConfigKey.class, SharedHelpers.withTag(
                                SharedHelpers.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext)obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
