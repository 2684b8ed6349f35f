package unnamed;

/** The shared companion instance of ConstantsHost (ConstantsHost.fallback). */
public final class ConstantsHostDefaults {
    public static final ConstantsHostDefaults INSTANCE = new ConstantsHostDefaults();

    private ConstantsHostDefaults() {
    }
}
