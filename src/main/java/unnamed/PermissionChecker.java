package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Runtime permission checks. */
public final class PermissionChecker {
    private final Context context;

    /** A checker for the given context's app, asked by the capture sources. */
    public PermissionChecker(Context context) {
        this.context = context;
    }

    /** True when this app holds READ_LOGS. */
    public boolean hasReadLogs() {
        return checkPermission(context, "android.permission.READ_LOGS");
    }

    /** True when the permission is granted to this app. */
    public static boolean checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
