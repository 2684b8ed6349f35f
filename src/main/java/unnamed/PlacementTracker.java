package unnamed;

/**
 * The panel's last placement: the placement held until holdUntil (uptime ms) so it does not
 * flip back and forth, the last layout result, and where the screen context comes from.
 */
public final class PlacementTracker {
    public Object contextSource;
    public Object lastPlacement;
    public long holdUntil;
    public Object lastResult;
}
