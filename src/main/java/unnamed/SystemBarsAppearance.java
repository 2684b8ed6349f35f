/*
 * Static wrappers around WindowInsetsController.setSystemBarsAppearance(appearance, mask), which
 * changes only the flag bits set in mask.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarsAppearance {
    public static void resetAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void clearAppearance(WindowInsetsController windowInsetsController, int mask) {
        // A zero appearance clears every flag bit named in mask.
        windowInsetsController.setSystemBarsAppearance(0, mask);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int appearance) {
        // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS; passing 16 turns light navigation bars on and 0
        // turns them off.
        windowInsetsController.setSystemBarsAppearance(appearance, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int appearance) {
        // 8 is APPEARANCE_LIGHT_STATUS_BARS, so only the status-bar flag is affected.
        windowInsetsController.setSystemBarsAppearance(appearance, 8);
    }
}
