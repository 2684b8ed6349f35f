/*
 * Process-wide singleton that creates one ConfigDefaults at construction and returns that same
 * instance from every get call.
 */
package unnamed;

public final class ConfigProvider implements Parser {

    public static final ConfigProvider INSTANCE = new ConfigProvider();
    public final ValueHolder provider;

    public ConfigProvider() {
        ConfigDefaults obj = new ConfigDefaults();
        this.provider = new ValueHolder(obj);
    }

    @Override
    public Object get() {
        return (ConfigDefaults) provider.value;
    }
}
