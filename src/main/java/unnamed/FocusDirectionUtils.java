/*
 * Geometry helpers that choose focus targets by direction: 17 is left, 33 up, 66 right and 130
 * down, and any other value goes to WindowHelper.throwIllegalArgument. isOverlappingInDirection
 * tests whether two rects share the band across the direction of travel. getGap measures the empty
 * distance along that direction, and getCenterDistance measures how far the centers sit apart
 * sideways. isBetterCandidate combines the overlap test with the gap to decide whether rect2 beats
 * dest, and isInDirection tests whether one rect lies in a direction from another.
 */
package unnamed;

import android.graphics.Rect;

public abstract class FocusDirectionUtils {

    public static boolean isBetterCandidate(int direction, Rect source, Rect rect2, Rect dest) {
        boolean rect2Overlaps = FocusDirectionUtils.isOverlappingInDirection(direction, source, rect2);
        // If dest also overlaps the band, or rect2 does not, rect2 gains nothing from the band and
        // is not preferred.
        if (FocusDirectionUtils.isOverlappingInDirection(direction, source, dest) || !rect2Overlaps) {
            return false;
        }
        // dest is not fully beyond the leading edge of source
        switch (direction) {
            case 17:
                // Example for left: if source.left is 200 and dest.right is 250, dest reaches back
                // past source's left edge, so rect2 wins at once.
                if (source.left < dest.right) {
                    return true;
                }
                break;
            case 33:
                if (source.top < dest.bottom) {
                    return true;
                }
                break;
            case 66:
                if (source.right > dest.left) {
                    return true;
                }
                break;
            case 130:
                if (source.bottom > dest.top) {
                    return true;
                }
                break;
            default:
                WindowHelper.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }
        // Left and right reach here only when dest lies wholly beyond source, and they return
        // true. For up and down, the gap check below decides.
        if (direction != 17 && direction != 66) {
            // compare the gap to rect2 with the distance to the far edge of dest
            int gap = FocusDirectionUtils.getGap(direction, source, rect2);
            int end;
            int start;
            switch (direction) {
                case 17:
                    end = source.left;
                    start = dest.left;
                    break;
                case 33:
                    end = source.top;
                    start = dest.top;
                    break;
                case 66:
                    end = dest.right;
                    start = source.right;
                    break;
                case 130:
                    end = dest.bottom;
                    start = source.bottom;
                    break;
                default:
                    WindowHelper.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    return false;
            }
            // Example for up: source.top 500 and dest.top 100 give a bound of 400. rect2 with
            // bottom 450 has gap 50, which is under 400, so rect2 wins. Math.max keeps the bound
            // at least 1, so a gap of 0 can still win.
            if (gap >= Math.max(1, end - start)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Band test. For left and right it compares vertical spans; for up and down it compares
     * horizontal spans. The comparisons are inclusive, so edges that only touch count: rect1 top 0
     * bottom 100 and rect2 top 100 bottom 200 overlap for direction 17.
     */
    public static boolean isOverlappingInDirection(int direction, Rect rect1, Rect rect2) {
        Rect rect = rect1;
        switch(direction) {
            case 17:
            case 66: {
                return rect2.bottom >= rect.top && rect2.top <= rect.bottom;
            }
            case 33:
            case 130: {
                return rect2.right >= rect.left && rect2.left <= rect.right;
            }
            default: {
                WindowHelper.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
        }
    }

    /**
     * True when rect2 lies in the direction from rect1. For left, rect2 must start left of
     * rect1.left and end left of rect1.right, or at or before rect1.left. The other directions
     * mirror this on their own edges. Example: rect1 spanning 100 to 200 and rect2 spanning 0 to
     * 150 counts as left.
     */
    public static boolean isInDirection(int direction, Rect rect1, Rect rect2) {
        Rect rect = rect1;
        switch(direction) {
            case 17: {
                return (rect.right > rect2.right || rect.left >= rect2.right) && rect.left > rect2.left;
            }
            case 33: {
                return (rect.bottom > rect2.bottom || rect.top >= rect2.bottom) && rect.top > rect2.top;
            }
            case 66: {
                return (rect.left < rect2.left || rect.right <= rect2.left) && rect.right < rect2.right;
            }
            case 130: {
                return (rect.top < rect2.top || rect.bottom <= rect2.top) && rect.bottom < rect2.bottom;
            }
            default: {
                WindowHelper.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
        }
    }

    /**
     * Empty distance from source's leading edge to dest's facing edge, clamped to 0 when they
     * overlap. Example for right: source.right 100 and dest.left 130 give 30, while dest.left 90
     * gives 0.
     */
    public static int getGap(int direction, Rect source, Rect dest) {
        switch (direction) {
            case 17:
                return Math.max(0, source.left - dest.right);
            case 33:
                return Math.max(0, source.top - dest.bottom);
            case 66:
                return Math.max(0, dest.left - source.right);
            case 130:
                return Math.max(0, dest.top - source.bottom);
            default:
                WindowHelper.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }
    }

    /**
     * Sideways offset between the centers: vertical for left and right, horizontal for up and
     * down. Integer halving rounds each center down. Example for left: source top 0 height 100 has
     * center 50, dest top 40 height 30 has center 55, giving 5.
     */
    public static int getCenterDistance(int direction, Rect source, Rect dest) {
        switch(direction) {
            case 17:
            case 66: {
                return Math.abs(source.top + source.height() / 2 - (dest.top + dest.height() / 2));
            }
            case 33:
            case 130: {
                return Math.abs(source.left + source.width() / 2 - (dest.left + dest.width() / 2));
            }
            default: {
                WindowHelper.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
            }
        }
    }
}
