/*
 * Mutable rectangle of int edges; width and height are edge differences, which go negative when
 * edges are inverted because nothing orders them.
 */
package unnamed;

public final class BoundsRect {

    public int top;

    public int bottom;

    public int left;

    public int right;

    public final int getWidth() {
        return this.right - this.left;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }

}
