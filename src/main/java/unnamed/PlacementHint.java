package unnamed;

/** One candidate position of the panel: its y, where it sits, how sure the rule is, and why. */
public final class PlacementHint {
    public final int y;
    public final Placement placement;
    public final float weight;
    public final String text;

    public PlacementHint(int y, Placement placement, float weight, String text) {
        this.y = y;
        this.placement = placement;
        this.weight = weight;
        this.text = text;
    }
}
