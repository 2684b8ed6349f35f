package unnamed;

/** The quick input window's bounds while one of its side handles is dragged. */
public final class BoundsCalculator {
    private BoundsCalculator() {
    }

    /**
     * The start bounds resized by the drag (dx, dy): the width grows toward the handle's side
     * and the height downward, kept inside limit (its bottom less bottomSpacing) and no smaller
     * than minSize where the limit leaves room for it.
     */
    public static Bounds compute(Bounds start, HandleSide side, int dx, int dy, Bounds limit, int bottomSpacing, int minSize) {
        boolean left = side == HandleSide.LEFT;
        int right = start.x + start.width;
        int maxWidth = left ? right - limit.x : limit.x + limit.width - start.x;
        int width = clamp(start.width + (left ? -dx : dx), Math.min(minSize, maxWidth), maxWidth);
        int maxHeight = limit.y + limit.height - bottomSpacing - start.y;
        int height = clamp(start.height + dy, Math.min(minSize, maxHeight), maxHeight);
        return new Bounds(left ? right - width : start.x, start.y, width, height);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(Math.min(value, max), Math.max(min, 1));
    }
}
