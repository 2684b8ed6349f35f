package unnamed;

/**
 * The shared defaults instance; {@link Defaults3} reads it so that it is set up first.
 */
public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();

    private DefaultsHolder() {
    }
}
