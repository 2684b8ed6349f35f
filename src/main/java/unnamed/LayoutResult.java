package unnamed;

/**
 * Where the quick input panel goes: its width and position, the layout state (0 when the layout
 * is usable), the placement chosen, how sure that choice is, and a description for the log.
 */
public final class LayoutResult {
    public final int width;
    public final int x;
    public final int y;
    public final byte state;
    public final Placement placement;
    public final float weight;
    public final String text;

    public LayoutResult(int width, int x, int y, byte state, Placement placement, float weight, String text) {
        this.width = width;
        this.x = x;
        this.y = y;
        this.state = state;
        this.placement = placement;
        this.weight = weight;
        this.text = text;
    }
}
