/*
 * Provides one shared match-parent layout params object with zero margins, and a check for whether
 * any view in a tree is in the middle of a layout transition.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutTransitionUtils {

    /**
     * There is one shared instance, so a caller that changes it changes it for every user.
     */
    public static final ViewGroup.MarginLayoutParams NO_MARGINS;

    static {
        NO_MARGINS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        NO_MARGINS.setMargins(0, 0, 0, 0);
    }

    /**
     * Searches depth-first and returns true at the first group whose transition is changing
     * layout; plain views give false.
     */
    public static boolean hasChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            LayoutTransition lt = vg.getLayoutTransition();
            if (lt != null && lt.isChangingLayout()) {
                return true;
            }
            int childCount = vg.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (hasChangingLayout(vg.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
