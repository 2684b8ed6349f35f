package unnamed;

/** The OCR engine of the system ("type": "system"); the default when no engine is stored. */
public final class SystemProviderState implements ProviderState {
    public static final SystemProviderState INSTANCE = new SystemProviderState();

    private SystemProviderState() {
    }

    @Override
    public String toString() {
        return "System";
    }
}
