package unnamed;

/** The field offers no choices; its entry is edited by key instead. */
public final class ResolutionNone implements ResolutionResult {
    public static final ResolutionNone INSTANCE = new ResolutionNone();

    private ResolutionNone() {
    }
}
