/*
 * Caches one boolean preference, read lazily from the MeasurementConfig's SharedPreferences on the
 * first getValue and written through by setValue. The first constructor starts unloaded and
 * rejects an empty key. The second takes an initial loaded flag and value, so when loaded is true
 * getValue returns that value without touching storage.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {

    public final String key;

    public boolean loaded;

    public final Object store;

    public final boolean defaultValue;

    public boolean value;

    public BooleanPreference(MeasurementConfig config, String key, boolean defaultValue) {
        this.store = config;
        ArgumentChecks2.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public BooleanPreference(String key, boolean defaultValue, String store, boolean loaded, boolean value) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.loaded = loaded;
        this.store = store;
        this.value = value;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            MeasurementConfig store = (MeasurementConfig) this.store;
            boolean defaultValue = this.defaultValue;
            this.value = store.getPreferences().getBoolean(this.key, defaultValue);
        }
        return this.value;
    }

    /**
     * apply writes to disk asynchronously. The cached value is updated at once, and loaded is left
     * unchanged.
     */
    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = ((MeasurementConfig) this.store).getPreferences().edit();
        editor.putBoolean(this.key, value);
        editor.apply();
        this.value = value;
    }
}
