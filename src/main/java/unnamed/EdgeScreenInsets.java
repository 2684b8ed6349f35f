package unnamed;

/**
 * The display's size in pixels and the system insets on each side (status bar and cutout at the
 * top, navigation bar and cutout at the bottom), as WindowInsetsHelper2.getDisplayInsets reads them.
 */
public final class EdgeScreenInsets {
    public final int width;
    public final int height;
    public final int insetLeft;
    public final int insetTop;
    public final int insetRight;
    public final int safeBottomInset;

    public EdgeScreenInsets(int width, int height, int insetLeft, int insetTop, int insetRight, int safeBottomInset) {
        this.width = width;
        this.height = height;
        this.insetLeft = insetLeft;
        this.insetTop = insetTop;
        this.insetRight = insetRight;
        this.safeBottomInset = safeBottomInset;
    }

    /** The width left between the left and right insets. */
    public final int getAvailableWidth() {
        return this.width - this.insetLeft - this.insetRight;
    }

    public final String toString() {
        return "EdgeScreenInsets(width=" + this.width + ", height=" + this.height + ", insetLeft=" + this.insetLeft
                + ", insetTop=" + this.insetTop + ", insetRight=" + this.insetRight + ", safeBottomInset=" + this.safeBottomInset + ")";
    }
}
