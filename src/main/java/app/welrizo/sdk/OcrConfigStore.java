/*
 * String key-value store contract: get, set and clear one config entry by key, plus a stateless
 * companion singleton.
 */
package app.welrizo.sdk;

public interface OcrConfigStore {
    Companion companion = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    void clearConfig(String key);

    String getConfig(String key);

    void setConfig(String key, String value);
}
