package unnamed;

import android.os.Build;

import app.welrizo.v1.ui.settings.ShizukuAuthActivity;

public final class ShizukuAuthAction implements Action {
    public final byte mode;
    public final ShizukuAuthActivity activity;

    public ShizukuAuthAction(ShizukuAuthActivity activity, byte b) {
        this.mode = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object responseObj;

        byte b = this.mode;
        ShizukuAuthActivity authActivity = activity;

        switch (b) {
            case 0:
                ShizukuAuthNavigator companion = ShizukuAuthActivity.activityListLock;
                boolean backgroundFlag = BackgroundAccessChecker.isBackgroundAccessAllowed(authActivity);
                responseObj = Boolean.valueOf(backgroundFlag);
                return responseObj;
            case 1:
                companion = ShizukuAuthActivity.activityListLock;
                ShizukuAuthPresenter presenter = (ShizukuAuthPresenter) authActivity.getPresenter();

                try {
                    boolean granted;
                    if (Build.VERSION.SDK_INT <= 28) {
                        LogUtil.logVerbose("API <= 28 (P), READ_LOGS not required", "ShizukuAuthViewmodel");
                        granted = true;
                    } else {
                        granted = PermissionCompat.checkPermission(authActivity, "android.permission.READ_LOGS");
                        LogUtil.logVerbose("READ_LOGS permission: " + granted, "ShizukuAuthViewmodel");
                    }
                    responseObj = Boolean.valueOf(granted);
                } catch (Exception e) {
                    SharedHelpers.logError("Error checking READ_LOGS permission: ", e.getMessage(), "ShizukuAuthViewmodel", null, e);
                    responseObj = Boolean.FALSE;
                }

                return responseObj;
            default:
                companion = ShizukuAuthActivity.activityListLock;
                boolean shizukuInstalled = ShizukuHelper.isShizukuInstalled(authActivity);
                responseObj = Boolean.valueOf(shizukuInstalled);

                return responseObj;
        }
    }
}
