/*
 * Sorts accessibility nodes by their on-screen bounds so lists come out in reading order. Top rows
 * come first, and within a row nodes run left to right, or right to left when reverse is set.
 */
package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Comparator;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ScreenPositionComparator implements Comparator {
    /**
     * Every compare call reuses both Rects, so one comparator must not serve two sorts running at
     * once on different threads.
     */
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();
    public final boolean reverse;
    public final ProfileHelper owner;

    public ScreenPositionComparator(boolean z, ProfileHelper profileHelper) {
        this.reverse = z;
        this.owner = profileHelper;
    }

    // Orders by top, then left, bottom and right edges; the horizontal order flips when reverse is set.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Throws NullPointerException early if owner is null.
        this.owner.getClass();
        AccessibilityNodeInfo accessibilityNodeInfo = ((AccessibilityNodeInfoCompat) obj).unwrap();
        Rect rect = this.firstBounds;
        accessibilityNodeInfo.getBoundsInScreen(rect);
        AccessibilityNodeInfo accessibilityNodeInfo2 = ((AccessibilityNodeInfoCompat) obj2).unwrap();
        Rect rect2 = this.secondBounds;
        accessibilityNodeInfo2.getBoundsInScreen(rect2);
        int i = rect.top;
        int i2 = rect2.top;
        if (i < i2) {
            return -1;
        }
        if (i > i2) {
            return 1;
        }
        int i3 = rect.left;
        int i4 = rect2.left;
        boolean z = this.reverse;
        // With both tops at 100 and lefts of 10 and 50, this returns -1 normally and 1 with
        // reverse, so the right-hand node comes first.
        if (i3 < i4) {
            return z ? 1 : -1;
        }
        if (i3 > i4) {
            return z ? -1 : 1;
        }
        // reverse never flips the bottom-edge comparison; it flips only the left and right ones.
        int i5 = rect.bottom;
        int i6 = rect2.bottom;
        if (i5 < i6) {
            return -1;
        }
        if (i5 > i6) {
            return 1;
        }
        int i7 = rect.right;
        int i8 = rect2.right;
        if (i7 < i8) {
            return z ? 1 : -1;
        }
        if (i7 > i8) {
            return z ? -1 : 1;
        }
        return 0;
    }
}
