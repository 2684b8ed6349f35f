package unnamed;

/**
 * Two flags of the quick input panel: a width update waits for the running visibility transition
 * (deferWidthUpdate), and the last results were empty (emptyResults).
 */
public final class PanelFlags {
    public boolean deferWidthUpdate;
    public boolean emptyResults;
}
