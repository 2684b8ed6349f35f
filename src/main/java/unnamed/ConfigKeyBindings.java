/*
 * Provides one shared Encoder instance; loading the class registers a six-level nested ConfigKey
 * schema built with SchemaBuilder.config and configTag. The encode method writes nothing: every
 * call ends by throwing, so the registration in the static block is the class's only lasting
 * effect.
 */
package unnamed;

public final class ConfigKeyBindings implements Encoder {
    /**
     * Static initializers run in textual order, so this instance exists before the schema below is
     * registered.
     */
    public static final ConfigKeyBindings INSTANCE = new ConfigKeyBindings();

    static {
        // Each config level wraps the one inside it through configTag. The innermost level carries
        // ProtobufAnnotation(1), and the wrappers add tags 2 to 6 going outward, so any change to
        // a tag or to the depth changes what register receives.
        SchemaBuilder
                .register(
                        SchemaBuilder.config(
                                ConfigKey.class,
                                SchemaBuilder.configTag(
                                        SchemaBuilder.config(
                                                ConfigKey.class,
                                                SchemaBuilder.configTag(
                                                        SchemaBuilder.config(
                                                                ConfigKey.class,
                                                                SchemaBuilder.configTag(
                                                                        SchemaBuilder.config(
                                                                                ConfigKey.class,
                                                                                SchemaBuilder.configTag(
                                                                                        SchemaBuilder.config(
                                                                                                ConfigKey.class,
                                                                                                SchemaBuilder.configTag(
                                                                                                        SchemaBuilder.config(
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
        // For a null obj, obj2 is cast first, so a context of the wrong type fails with
        // ClassCastException before the throw.
        if (obj == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) obj2;
            // Throwing null raises a NullPointerException, so this branch never returns.
            throw null;
        }
        // Every non-null obj ends here.
        throw new ClassCastException();
    }
}
