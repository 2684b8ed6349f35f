package unnamed;

import android.app.NotificationManager;

/** Promoted ongoing notifications (live updates), which the platform offers from API 36. */
public final class PromotedNotifications {
    private PromotedNotifications() {
    }

    /** Whether the app may post promoted notifications; false where the platform has no such check. */
    public static boolean canPost(NotificationManager manager) {
        try {
            return (Boolean) NotificationManager.class.getMethod("canPostPromotedNotifications").invoke(manager);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
