package unnamed;

/** Names the entry a panel was opened from. */
public interface EntryProvider {
    PanelEntry getEntry();
}
