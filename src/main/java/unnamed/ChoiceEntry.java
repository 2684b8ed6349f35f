package unnamed;

/** One choice of a field: its key, its label and an optional one-line summary. */
public final class ChoiceEntry {
    public final String key;
    public final String label;
    public final String summary;

    public ChoiceEntry(String key, String label, String summary) {
        this.key = key;
        this.label = label;
        this.summary = summary;
    }
}
