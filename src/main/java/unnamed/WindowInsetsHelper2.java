package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

/** Reads the display size and its system-bar and cutout insets for the overlay windows. */
public abstract class WindowInsetsHelper2 {

    public static EdgeScreenInsets getDisplayInsets(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && windowManager != null) {
            WindowMetrics metrics = windowManager.getMaximumWindowMetrics();
            Rect bounds = metrics.getBounds();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
            return new EdgeScreenInsets(bounds.width(), bounds.height(), insets.left, insets.top, insets.right, insets.bottom);
        }
        // Before API 30 only the bar heights from the framework resources are known.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        } else {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
        return new EdgeScreenInsets(displayMetrics.widthPixels, displayMetrics.heightPixels, 0,
                systemDimension(context, "status_bar_height"), 0, systemDimension(context, "navigation_bar_height"));
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id != 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
