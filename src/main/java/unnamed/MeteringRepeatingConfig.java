/*
 * Fixed configuration for metering-repeating capture: the constructor fills one MutableOptions
 * with the default type, target name "MeteringRepeating" and METERING_REPEATING mode, getOptions
 * returns that same object, and getInputFormat always returns 34.
 */
package unnamed;

public final class MeteringRepeatingConfig implements ConfigProvider, ConfigHolder {
    public final MutableOptions config;

    public MeteringRepeatingConfig() {
        MutableOptions options = MutableOptions.create();
        options.put(ConfigProvider.KEY_TYPE, ConfigValues.DEFAULT);
        options.put(TargetConfig.OPTION_TARGET_NAME, "MeteringRepeating");
        options.put(ConfigProvider.KEY_MODE, CaptureType.METERING_REPEATING);
        this.config = options;
    }

    @Override
    public final int getInputFormat() {
        return 34;
    }

    @Override
    public final CaptureType getCaptureType() {
        return CaptureType.METERING_REPEATING;
    }

    @Override
    public final Options3 getOptions() {
        return this.config;
    }
}
