package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class WindowPositionUtils {
    private WindowPositionUtils() {
    }

    /**
     * Keeps a window of width x height at (x, y) wholly on screen: each coordinate is clamped to
     * 0..(screen size - window size), or to 0 when the window is larger than the screen.
     */
    public static Pair2 constrain(Context context, int x, int y, int width, int height) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int maxX = Math.max(0, metrics.widthPixels - width);
        int maxY = Math.max(0, metrics.heightPixels - height);
        int constrainedX = Math.min(Math.max(x, 0), maxX);
        int constrainedY = Math.min(Math.max(y, 0), maxY);
        return new Pair2(Integer.valueOf(constrainedX), Integer.valueOf(constrainedY));
    }
}
