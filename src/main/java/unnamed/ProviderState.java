package unnamed;

/**
 * Where the OCR engine runs: OffProviderState, SystemProviderState or an account (Account2), as
 * stored in the "engine" object of the OCR config.
 */
public interface ProviderState {
    ProviderState OFF = OffProviderState.INSTANCE;
}
