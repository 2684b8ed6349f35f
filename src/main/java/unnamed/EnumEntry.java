package unnamed;

/** One option of a "choice" field: its JSON value, the label shown and an optional help text. */
public final class EnumEntry {
    public final Object value;
    public final String label;
    public final String help;

    public EnumEntry(Object value, String label, String help) {
        this.value = value;
        this.label = label;
        this.help = help;
    }
}
