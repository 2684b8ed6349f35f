package unnamed;

/**
 * Kinds of ShizukuAuthAction that no code constructs, kept line for line from the first commit. Not compiled
 * (listed in build/excluded-sources.txt).
 */
final class ShizukuAuthActionUncalledKinds {

    // Kind 1 of invoke
    Object invokeKind1() {
        switch (b) {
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
        }
    }
}
