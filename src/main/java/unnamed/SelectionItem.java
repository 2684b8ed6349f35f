package unnamed;

/**
 * A selected item, keyed in a {@link KeyedEntryCache}; items of one group can be dropped together.
 */
public final class SelectionItem {
    public final String group;

    public SelectionItem(String group) {
        this.group = group;
    }
}
