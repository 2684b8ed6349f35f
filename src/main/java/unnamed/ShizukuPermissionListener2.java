package unnamed;

import app.welrizo.v1.ui.settings.ShizukuAuthActivity;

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
                // The screen is refreshed only while a state is held; with none, a grant is just
                // logged.
                TaggedDelegate state = ShizukuHelper.lastState;
                if (state != null) {
                    ShizukuAuthActivity activity = (ShizukuAuthActivity) state.delegate;
                    activity.checkShizukuPermission();
                    activity.refreshStatus();
                    activity.updateViews();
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
