/*
 * Mutable holder for an ItemHolder reference plus four int edges, defaulting to null and 0.
 */
package unnamed;

public final class ViewportState {
    public ItemHolder bounds;
    public int bottom;
    public int left;
    public int right;
    public int top;
}
