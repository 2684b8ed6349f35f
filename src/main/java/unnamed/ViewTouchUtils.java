package unnamed;

import android.view.View;

/**
 * Turns a linked view (a handle's highlight, a drop area) on or off: on, it shows and takes touches;
 * off, it fades out and ignores them. The callers name the same switch setInteractive, setDragging,
 * setTouchEnabled, setEnabledState and configure.
 */
public final class ViewTouchUtils {
    private ViewTouchUtils() {
    }

    public static void setInteractive(View view, boolean on, boolean animate) {
        view.animate().cancel();
        view.setEnabled(on);
        float alpha = on ? 1.0f : 0.0f;
        if (animate) {
            view.animate().alpha(alpha).setDuration(150L).start();
        } else {
            view.setAlpha(alpha);
        }
    }

    public static void setDragging(View view, boolean on, boolean animate) {
        setInteractive(view, on, animate);
    }

    public static void setTouchEnabled(View view, boolean on, boolean animate) {
        setInteractive(view, on, animate);
    }

    public static void setEnabledState(View view, boolean on, boolean animate) {
        setInteractive(view, on, animate);
    }

    public static void configure(View view, boolean on, boolean animate) {
        setInteractive(view, on, animate);
    }
}
