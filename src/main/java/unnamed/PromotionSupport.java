package unnamed;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class PromotionSupport {
    public static boolean canPostPromotedNotifications(NotificationManager notificationManager) {
        return notificationManager.canPostPromotedNotifications();
    }

    public static int getChecked(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getChecked();
    }

    public static int getExpandedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExpandedState();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isFieldRequired();
    }

    public static void setAllowPassThroughOnTouchOutside(ActivityOptions activityOptions, boolean allowed) {
        activityOptions.setAllowPassThroughOnTouchOutside(allowed);
    }

    public static void setShortCriticalText(Notification.Builder builder) {
        builder.setShortCriticalText(null);
    }
}
