package unnamed;

/**
 * Geometry helpers for placing an anchored rectangle inside a screen-sized area.
 */
public abstract class LayoutAnchorUtils {

    /**
     * Builds the anchor rect for [slot]. The anchor point is clamped to
     * `[0, screenWidthPx]` and `[0, screenHeightPx]`; the rect starts at 0 for
     * [AlignmentKey.RIGHT] and at `screenWidthPx - x` for [AlignmentKey.LEFT].
     */
    public static Bounds computeAnchorRect(
        int screenWidthPx,
        int screenHeightPx,
        AlignmentKey slot,
        int anchorY,
        int anchorX) {
        // A negative screen size counts as 0, so the clamp range is never inverted; e.g. width
        // 1080 and anchorX 1200 give 1080.
        int clampedXFinal = MathUtils.clamp(anchorX, 0, Math.max(0, screenWidthPx));
        int clampedYFinal = MathUtils.clamp(anchorY, 0, Math.max(0, screenHeightPx));
        AlignmentKey opposite;
        switch (slot) {
            case LEFT:
                opposite = AlignmentKey.RIGHT;
                break;
            case RIGHT:
                opposite = AlignmentKey.LEFT;
                break;
            default:
                // Only LEFT and RIGHT are handled; any other slot ends here.
                Unreachable.fail();
                return null;
        }
        int anchorLeft;
        switch (opposite) {
            case LEFT:
                anchorLeft = 0;
                break;
            case RIGHT:
                anchorLeft = Math.max(0, screenWidthPx) - clampedXFinal;
                break;
            default:
                Unreachable.fail();
                return null;
        }
        // Example: width 1080, height 1920, slot RIGHT, x 300, y 500 gives opposite LEFT and
        // arguments (0, 500, 300, 1420).
        return new Bounds(
                anchorLeft,
                clampedYFinal,
                clampedXFinal,
                 Math.max(0, screenHeightPx) - clampedYFinal);
    }

    /**
     * Half of the smaller of the available width and the height left after
     * the insets and twice [slotTapVerticalPx] are taken off.
     */
    public static int computeCenteredOffset(
        EdgeScreenInsets insets,
        int slotTapVerticalPx) {
        int slotHeightPx = insets.height;
        int deadZoneClearancePx = insets.insetTop + insets.safeBottomInset;
        // Example: height 2000, insets 100 and 50, tap 200 gives 1450; with width 1000 the result
        // is 500. A negative remainder counts as 0.
        int narrowAxisPx = slotHeightPx
                - deadZoneClearancePx
                - slotTapVerticalPx * 2;
        int effectiveNarrowAxisPx = Math.max(0, narrowAxisPx);
        int ellipseWidthPx = insets.getAvailableWidth();
        return Math.min(ellipseWidthPx, effectiveNarrowAxisPx) / 2;
    }
}
