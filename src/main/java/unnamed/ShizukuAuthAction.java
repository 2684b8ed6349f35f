/*
 * Action that runs one of two boolean checks against a ShizukuAuthActivity, chosen by the mode
 * byte fixed at construction, and returns the answer boxed as a Boolean.
 */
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
            // Mode 0 asks BackgroundAccessChecker whether background access is allowed for the
            // activity.
            case 0:
                ShizukuAuthNavigator companion = ShizukuAuthActivity.activityListLock;
                boolean backgroundFlag = BackgroundAccessChecker.isBackgroundAccessAllowed(authActivity);
                responseObj = Boolean.valueOf(backgroundFlag);
                return responseObj;
            case 1:
                // Kind 1 (no code builds it) is in ShizukuAuthActionUncalledKinds.
                Unreachable.fail();
                return null;
            // Every mode other than 0 and 1, for example 2 or -1, asks ShizukuHelper whether
            // Shizuku is installed.
            default:
                companion = ShizukuAuthActivity.activityListLock;
                boolean shizukuInstalled = ShizukuHelper.isShizukuInstalled(authActivity);
                responseObj = Boolean.valueOf(shizukuInstalled);

                return responseObj;
        }
    }
}
