package unnamed;

/** A plugin's own setup: its settings page, found by the plugin id alone. */
public final class KeyOnlySetup implements SetupState {
    public final String pluginId;

    public KeyOnlySetup(String pluginId) {
        pluginId.getClass();
        this.pluginId = pluginId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyOnlySetup)) {
            return false;
        }
        return this.pluginId.equals(((KeyOnlySetup) obj).pluginId);
    }

    @Override
    public final int hashCode() {
        return this.pluginId.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyOnlySetup(pluginId=" + this.pluginId + ")";
    }
}
