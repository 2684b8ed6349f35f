/*
 * Static pass-throughs that call newer Android platform methods on the object they are given and
 * hand back its result unchanged. The calls cover device-bound contexts, accessibility node
 * queries, per-axis velocity, fling velocity limits, text line height and activity launch options.
 * No method checks the platform level, so callers must do that before calling. No state is kept
 * between calls.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class CompatApi {

    public static Context createDeviceContextCompat(Context context, int i) {
        return context.createDeviceContext(i);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static float getAxisVelocityCompat(VelocityTracker velocityTracker, int i) {
        return velocityTracker.getAxisVelocity(i);
    }

    public static void getBoundsInWindowCompat(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitleCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static int getDeviceIdCompat(Context context) {
        return context.getDeviceId();
    }

    /**
     * The three ints go straight to getScaledMaximumFlingVelocity as input device id, axis and
     * source, in that order; the minimum variant below takes them the same way.
     */
    public static int getMaxFlingVelocityCompat(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }

    public static int getMinFlingVelocityCompat(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }

    public static boolean isDataSensitiveCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    /**
     * i is a TypedValue unit such as COMPLEX_UNIT_SP, and f is the line height measured in that
     * unit.
     */
    public static void setLineHeightCompat(TextView textView, int i, float f) {
        textView.setLineHeight(i, f);
    }

    /**
     * Always passes false, so the launched activity is not given the caller's identity.
     */
    public static void disableShareIdentityCompat(ActivityOptions activityOptions) {
        activityOptions.setShareIdentityEnabled(false);
    }
}
