package unnamed;

/** The OCR engine is turned off ("type": "off"). */
public final class OffProviderState implements ProviderState {
    public static final OffProviderState INSTANCE = new OffProviderState();

    private OffProviderState() {
    }

    @Override
    public String toString() {
        return "Off";
    }
}
