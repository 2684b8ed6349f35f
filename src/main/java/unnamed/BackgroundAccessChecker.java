package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * The app's permission checks and the screens that grant them: running in the background (exempt
 * from battery optimisation), posting notifications, the app's accessibility service, writing
 * secure settings and drawing over other apps. Callers name each check in several ways; each name
 * below passes on to one body.
 */
public final class BackgroundAccessChecker {
    private BackgroundAccessChecker() {
    }

    // Background: the app is exempt from battery optimisation.

    public static boolean isAllowed(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static boolean isBackgroundAccessAllowed(Context context) {
        return isAllowed(context);
    }

    public static boolean isBackgroundAllowed(Context context) {
        return isAllowed(context);
    }

    public static boolean hasBackgroundAccess(Context context) {
        return isAllowed(context);
    }

    /** Whether the user restricted the app's background work (Android 9 and later). */
    public static boolean isBackgroundRestricted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager != null && activityManager.isBackgroundRestricted();
    }

    public static void openBatteryOptimizationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        startSettings(activity, intent, new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }

    public static void requestAccess(Activity activity) {
        openBatteryOptimizationSettings(activity);
    }

    // Notifications.

    public static boolean hasNotificationPermission(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean canPostNotifications(Context context) {
        return hasNotificationPermission(context);
    }

    public static boolean isNotificationEnabled(Context context) {
        return hasNotificationPermission(context);
    }

    public static boolean hasNotificationAccess(Context context) {
        return hasNotificationPermission(context);
    }

    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        startSettings(activity, intent, appDetails(activity));
    }

    /** Asks for the notification permission where Android has one (13 and later), else opens the app's notification settings. */
    public static void requestNotificationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        } else {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            startSettings(context, intent, appDetails(context));
        }
    }

    public static void requestNotificationAccess(Context context) {
        requestNotificationPermission(context);
    }

    // The app's accessibility service.

    public static boolean isEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        String prefix = context.getPackageName() + "/";
        for (String service : enabled.split(":")) {
            if (service.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static Boolean check(Context context) {
        return isEnabled(context);
    }

    public static boolean hasAccessibilityAccess(Context context) {
        return isEnabled(context);
    }

    public static boolean hasAccessibilityPermission(Context context) {
        return isEnabled(context);
    }

    public static boolean isAccessibilityEnabled(Context context) {
        return isEnabled(context);
    }

    // Secure settings and overlays.

    public static boolean hasWriteSecureSettings(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasWriteSecureSettingsPermission(Context context) {
        return hasWriteSecureSettings(context);
    }

    public static void openOverlaySettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        startSettings(activity, intent, appDetails(activity));
    }

    private static Intent appDetails(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }

    // Opens the settings screen, or the fallback where the system has no such screen.
    private static void startSettings(Context context, Intent intent, Intent fallback) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            context.startActivity(fallback);
        }
    }
}
