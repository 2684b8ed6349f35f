/*
 * Encoder singleton that registers a three-level nested ConfigKey chain with SchemaBuilder when
 * the class is initialized. encode throws on every call: NullPointerException for a null instance,
 * ClassCastException otherwise.
 */
package unnamed;

public final class LocaleRegistrar implements Encoder {
    public static final LocaleRegistrar INSTANCE = new LocaleRegistrar();

    // Registers ConfigKey entries numbered 1 to 3
    static {
        // The innermost entry carries ProtobufAnnotation(1), and each indexed wrap adds the next
        // number, so 3 is outermost.
        SchemaBuilder.register(SchemaBuilder.entry(ConfigKey.class, SchemaBuilder.indexed(
                SchemaBuilder.entry(ConfigKey.class, SchemaBuilder.indexed(
                SchemaBuilder.entry(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public void encode(Object instance, Object destination) {
        if (instance == null) {
            ObjectEncoderContext target = (ObjectEncoderContext) destination;
            throw null;
        }
        throw new ClassCastException();
    }
}
