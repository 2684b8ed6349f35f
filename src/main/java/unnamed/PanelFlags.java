package unnamed;

/**
 * Flags of the quick input panel: a width update waits for the running visibility transition
 * (deferWidthUpdate), the last results were empty (emptyResults), the panel's showing is held back
 * (suppressed, cleared once it has settled hidden), and a "direct" update waits for the visibility
 * transition to end (pendingDirect).
 */
public final class PanelFlags {
    public boolean deferWidthUpdate;
    public boolean emptyResults;
    public boolean suppressed;
    public boolean pendingDirect;
}
