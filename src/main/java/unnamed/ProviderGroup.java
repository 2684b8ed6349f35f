package unnamed;

/** The setup list's provider groups, in the order the list shows them. */
public enum ProviderGroup {
    POPULAR,
    LOCAL,
    OTHER
}
