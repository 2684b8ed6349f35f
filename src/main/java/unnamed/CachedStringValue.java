package unnamed;

public final class CachedStringValue extends AbstractSetting {

    public final String defaultString;

    public volatile String cached;

    public CachedStringValue(String str, Clock2 clock2, String defaultString) {
        super(str, clock2);
        this.defaultString = defaultString;
    }

    @Override
    public final Object getDefault() {
        return this.defaultString;
    }

    @Override
    public final Object parse(String str) {
        return str;
    }

    @Override
    public final Object convert(Object obj) {
        String str = (String) obj;
        return str;
    }

    @Override
    public final Object getCached() {
        return this.cached;
    }

    @Override
    public final void setCached(Object obj) {
        this.cached = (String) obj;
    }
}
