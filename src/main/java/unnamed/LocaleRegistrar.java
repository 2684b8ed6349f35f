package unnamed;

/**
 * Loading this class registers the ConfigKey entries below.
 */
public final class LocaleRegistrar implements Encoder {
    public static final LocaleRegistrar INSTANCE = new LocaleRegistrar();

    // Registers ConfigKey entries numbered 1 to 3
    static {
        TypeRegistry.register(TypeRegistry.entry(ConfigKey.class, TypeRegistry.indexed(
                TypeRegistry.entry(ConfigKey.class, TypeRegistry.indexed(
                TypeRegistry.entry(ConfigKey.class, new KeyTag(1)), 2)), 3)));
    }

    @Override
    public void encode(Object instance, Object destination) {
        // write never completes normally: a null instance throws NullPointerException, anything
        // else ClassCastException.
        if (instance == null) {
            EncodeDestination target = (EncodeDestination) destination;
            throw null;
        }
        throw new ClassCastException();
    }
}
