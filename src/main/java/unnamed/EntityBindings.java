/*
 * Exposes one Encoder singleton whose class initialization registers a nested ConfigKey schema
 * built with SchemaBuilder.entity and tag, not the config and configTag builders. It mirrors the
 * other six-level bindings in shape, but it produces a separately built registration. encode never
 * completes normally, so schema registration is what loading this class achieves.
 */
package unnamed;

public final class EntityBindings implements Encoder {
    /**
     * Callers reaching the class through INSTANCE trigger the static registration as part of the
     * same class initialization.
     */
    public static final EntityBindings INSTANCE = new EntityBindings();

    static {
        // Registers six nested ConfigKey levels, tagged 1 at the innermost to 6 at the outermost. The
        // static block runs after INSTANCE is assigned, because it is declared later. Changing a
        // tag number or the nesting depth changes the registered schema, so it must match what the
        // encoded data expects.
        SchemaBuilder
                .register(
                        SchemaBuilder.entity(
                                ConfigKey.class,
                                SchemaBuilder.tag(
                                        SchemaBuilder.entity(
                                                ConfigKey.class,
                                                SchemaBuilder.tag(
                                                        SchemaBuilder.entity(
                                                                ConfigKey.class,
                                                                SchemaBuilder.tag(
                                                                        SchemaBuilder.entity(
                                                                                ConfigKey.class,
                                                                                SchemaBuilder.tag(
                                                                                        SchemaBuilder.entity(
                                                                                                ConfigKey.class,
                                                                                                SchemaBuilder.tag(
                                                                                                        SchemaBuilder.entity(
                                                                                                                ConfigKey.class,
                                                                                                                new ProtobufAnnotation(
                                                                                                                        1)),
                                                                                                        2)),
                                                                                3)),
                                                                4)),
                                                5)),
                                6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Only a null obj enters here, and it still cannot finish: the cast of obj2 to
        // ObjectEncoderContext runs first and throws ClassCastException for any other non-null
        // type. Any other context value, null included, then reaches throw null.
        if (obj == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) obj2;
            // throw null raises a NullPointerException.
            throw null;
        }
        // Any non-null obj skips the cast of obj2 entirely and fails with ClassCastException.
        throw new ClassCastException();
    }
}
