package unnamed;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Switches the status and navigation bar icons between dark (light bars) and light (dark bars).
 */
public abstract class StatusBarHelper {
    public static void setLightStatusBar(Activity activity, boolean light) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }

    public static void setLightNavigationBar(Activity activity, boolean light) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(light);
    }
}
