/*
 * Encoder singleton that runs its SchemaBuilder registration once, during class initialization.
 * encode throws on every call: NullPointerException for a null instance, ClassCastException
 * otherwise.
 */
package unnamed;

/**
 * Loading this class registers ConfigKey with annotation 1.
 */
public final class EnumRegistrar implements Encoder {
    public static final EnumRegistrar INSTANCE = new EnumRegistrar();

    static {
        SchemaBuilder.register(
            SchemaBuilder.entryOf(
                ConfigKey.class,
                new ProtobufAnnotation(1)
            )
        );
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
