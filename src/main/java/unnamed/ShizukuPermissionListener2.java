package unnamed;

import kotlin.jvm.functions.Function0;

import rikka.shizuku.Shizuku;

/**
 * Listener called when user responds to Shizuku's native permission dialog.
 */
public final class ShizukuPermissionListener2 implements Shizuku.OnRequestPermissionResultListener {
    @Override
    public final void onRequestPermissionResult(int requestCode, int grantResult) {
        try {
            LogUtil.logVerbose("Shizuku permission result: code=" + requestCode + ", result=" + grantResult, "ShizukuHelper");
            // A result of 0 (PackageManager.PERMISSION_GRANTED) is a grant; any other value counts
            // as a denial and is only logged.
            if (grantResult == 0) {
                LogUtil.logDebug("Shizuku permission granted", "ShizukuHelper");
                // The screen is refreshed only while it has set a callback; with none, a grant is
                // just logged.
                Function0 callback = ShizukuHelper.permissionCallback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            LogUtil.logInfo("Shizuku permission denied, code=" + requestCode, "ShizukuHelper");
        } catch (Exception e) {
            LogUtil.logException("Error in onRequestPermissionResultListener: ".concat(e.getClass().getSimpleName()), "ShizukuHelper", null);
        }
    }
}
