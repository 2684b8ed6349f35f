package unnamed;

/**
 * Four feature flag states, plus one PreferencesSerializer built in the static initializer.
 */
public enum FeatureFlagState {
    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW;

    public static final PreferencesSerializer converter;

    static {
        converter = new PreferencesSerializer((byte)29);
    }
}
