/*
 * Static helpers that call newer NotificationManager, AccessibilityNodeInfo, ActivityOptions and
 * Notification.Builder methods through call, and cast each result to the return type. call looks
 * up a public method on the target's runtime class by exact parameter types. A RuntimeException
 * thrown inside the method is rethrown unchanged, and any other thrown cause is wrapped in
 * IllegalStateException. Lookup or access failures become an UnsupportedOperationException naming
 * the method.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.accessibility.AccessibilityNodeInfo;

// The platform methods below come with API 36, newer than the SDK this build compiles against, so
// each is called by name; like a direct call, it fails on a platform that lacks it.
public abstract class PromotionSupport {
    public static boolean canPostPromotedNotifications(NotificationManager notificationManager) {
        return (Boolean) call(notificationManager, "canPostPromotedNotifications", new Class<?>[0]);
    }

    public static int getChecked(AccessibilityNodeInfo accessibilityNodeInfo) {
        return (Integer) call(accessibilityNodeInfo, "getChecked", new Class<?>[0]);
    }

    public static int getExpandedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return (Integer) call(accessibilityNodeInfo, "getExpandedState", new Class<?>[0]);
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return (CharSequence) call(accessibilityNodeInfo, "getSupplementalDescription", new Class<?>[0]);
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo accessibilityNodeInfo) {
        return (Boolean) call(accessibilityNodeInfo, "isFieldRequired", new Class<?>[0]);
    }

    public static void setAllowPassThroughOnTouchOutside(ActivityOptions activityOptions, boolean allowed) {
        // allowed is boxed into the varargs array, and invoke unboxes it for the boolean
        // parameter.
        call(activityOptions, "setAllowPassThroughOnTouchOutside", new Class<?>[] {boolean.class}, allowed);
    }

    public static void setShortCriticalText(Notification.Builder builder) {
        // The cast to Object makes null the single argument; a bare null would be taken as the
        // whole varargs array.
        call(builder, "setShortCriticalText", new Class<?>[] {String.class}, (Object) null);
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            // getMethod finds only public methods, inherited ones included, whose parameter types
            // match exactly.
            return target.getClass().getMethod(name, types).invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            // Checked exceptions and Errors thrown by the invoked method end up wrapped here.
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // Covers NoSuchMethodException and IllegalAccessException, so a missing method is
            // reported with its name.
            throw new UnsupportedOperationException(name + " needs API 36", e);
        }
    }
}
