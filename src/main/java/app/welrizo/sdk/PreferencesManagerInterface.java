/*
 * Declares a key-value preferences store with typed getters and setters for strings, booleans,
 * doubles and signed and unsigned 64-bit values, plus loading from and saving to a file path.
 * Getters return boxed types, so null is a possible result.
 */
package app.welrizo.sdk;

import kotlin.ULong;

public interface PreferencesManagerInterface {

    Companion COMPANION = Companion.$$INSTANCE;

    String getStringValue(String key);

    Boolean getBoolValue(String key);

    Double getF64Value(String key);

    Long getI64Value(String key);

    /**
     * The unsigned getter returns a ULong, while its setter takes a plain long.
     */
    ULong getU64Value_JlBESG8(String key);

    void setBoolValue(String key, boolean value);

    void setF64Value(String key, double value);

    void setI64Value(String key, long value);

    void setU64Value_2TYgG_w(String key, long value);

    void loadFromFile(String filePath);

    void saveToFile(String filePath);

    void setStringValue(String key, String value);

    final class Companion {

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

    }

}
