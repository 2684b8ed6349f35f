/*
 * Holds shared layout helpers: one LinearLayout params object that fills the parent's width and
 * wraps its content height, and a helper that joins list items with "." through
 * ListUtils.joinItems.
 */
package unnamed;

import android.widget.LinearLayout;

import java.util.List;

public abstract class LayoutUtils {
    
    public static final LinearLayout.LayoutParams MATCH_WRAP_PARAMS =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    
    public static final String joinWithDots(List args) {
        return ListUtils.joinItems(
            args,
            ".",
            null,
            null,
            null,
            62);
    }
}
