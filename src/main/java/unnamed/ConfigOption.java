package unnamed;

/** One choice of a settings option row (ConfigEntry): its stored value, its label and whether it is the current one. */
public final class ConfigOption {
    public final String value;
    public final String label;
    public final boolean selected;

    public ConfigOption(String value, String label, boolean selected) {
        this.value = value;
        this.label = label;
        this.selected = selected;
    }
}
