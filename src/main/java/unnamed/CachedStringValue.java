/*
 * Holds a string setting whose live value sits in a volatile field. Parsing returns the raw text
 * unchanged, castValue only casts, and applyValue stores what currentValue later reads, so any
 * thread sees the latest applied string.
 */
package unnamed;

public final class CachedStringValue extends AbstractSetting {

    public final String defaultString;

    public volatile String cached;

    public CachedStringValue(String str, SettingsRegistry registry, String defaultString) {
        super(str, registry);
        this.defaultString = defaultString;
    }

    public final Object getDefault() {
        return this.defaultString;
    }

    @Override
    public final Object parseValue(String str) {
        return str;
    }

    @Override
    public final Object castValue(Object obj) {
        return (String) obj;
    }

    @Override
    public final Object currentValue() {
        return this.cached;
    }

    @Override
    public final void applyValue(Object obj) {
        this.cached = (String) obj;
    }
}
