/*
 * Immutable plugin call result that exposes pluginId, version and key through VersionedKey, with
 * value equality over all five strings.
 */
package unnamed;

public final class PluginResult implements VersionedKey {

    public final String key;
    public final String pluginId;
    public final String text;
    public final String version;
    public final String function;

    public PluginResult(String pluginId, String version, String function, String text, String key) {
        // Only pluginId, version and function go to the check. text may be null, and key is
        // dereferenced in equals and hashCode, so it must be non-null.
        SharedHelpers.requireNonNullStrings(pluginId, version, function);
        this.pluginId = pluginId;
        this.version = version;
        this.function = function;
        this.text = text;
        this.key = key;
    }

    /**
     * The VersionedKey value is the plugin id, not text.
     */
    @Override
    public final String getValue() {
        return pluginId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PluginResult) {
                PluginResult other = (PluginResult) o;
                // text is compared null-tolerantly through areEqual. key uses String.equals
                // directly.
                if (ViewDragCallback.areEqual(pluginId, other.pluginId) && ViewDragCallback.areEqual(version, other.version) && ViewDragCallback.areEqual(function, other.function) && ViewDragCallback.areEqual(this.text, other.text) && key.equals(other.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final String getVersion() {
        return version;
    }

    @Override
    public final int hashCode() {
        int result = Formats.hashCombine(Formats.hashCombine(pluginId.hashCode() * 31, 31, version), 31, function);
        String str = this.text;
        // A null text adds 0. The running sum is then multiplied by 31 before the key hash is
        // added, and the int arithmetic wraps on overflow.
        return key.hashCode() + (result + (str == null ? 0 : str.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Logger2.startMessage("Result(pluginId=", pluginId, ", version=", version, ", function=");
        ConstraintFormatter.appendFields(builder, function, ", text=", text, ", key=");
        return SharedHelpers.appendToBuilder(builder, this.key, ")");
    }
}
