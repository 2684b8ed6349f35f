package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Runtime permission checks. */
public final class PermissionChecker {
    /** True when the permission is granted to this app. */
    public static boolean checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
