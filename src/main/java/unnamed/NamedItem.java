package unnamed;

/** A capability or permission that a plugin asks for: its key, label, priority and whether it is optional. */
public final class NamedItem {
    public final String key;
    public final FieldLabel label;
    public final Priority2 priority;
    public final boolean optional;

    public NamedItem(String key, FieldLabel label, Priority2 priority, boolean optional) {
        this.key = key;
        this.label = label;
        this.priority = priority;
        this.optional = optional;
    }
}
