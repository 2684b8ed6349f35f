package unnamed;

/** A row of a built form that shows a keyed list as one entry (entry). */
public final class FormEntry {
    public final ConfigEntry entry;

    public FormEntry(ConfigEntry entry) {
        this.entry = entry;
    }
}
