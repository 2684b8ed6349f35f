package unnamed;

public abstract class FeatureDefaults {

    /**
     * Static initializers run in textual order, so this is assigned before the block below runs.
     */
    public static final FlagValueType DEFAULT_CONFIG = new FlagValueType((byte) 1);

    // Reading the value makes sure VersionHolder is initialized.
    static {
        int defaultValue = VersionHolder.DEFAULT_VALUE;
    }
}
