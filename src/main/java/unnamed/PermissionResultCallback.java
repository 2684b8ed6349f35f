/*
 * Receives activity results for LocalNetworkPermissionActivity. Kind 0 expects a Boolean and any
 * other kind an ActivityResult. Both paths then do the same thing: read the activity's
 * permissionState manager, throw if it was never set, let the manager handle the result with the
 * activity, and finish the activity. The result value itself is only null-checked, never passed
 * on.
 */
package unnamed;

import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final byte kind;
    public final LocalNetworkPermissionActivity activity;

    public PermissionResultCallback(LocalNetworkPermissionActivity localNetworkPermissionActivity, byte b) {
        this.kind = b;
        this.activity = localNetworkPermissionActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        byte kind = this.kind;
        LocalNetworkPermissionActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ((Boolean) obj).getClass();
                LocalNetworkPermissionManager repository = activity.permissionState;
                if (repository == null) {
                    // The Kotlin lateinit check throws UninitializedPropertyAccessException naming
                    // permissionState, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("permissionState");
                    throw null;
                }

                repository.onPermissionResult(activity);
                activity.finish();
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                result.getClass();

                LocalNetworkPermissionManager repository = activity.permissionState;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionState");
                    throw null;
                }

                repository.onPermissionResult(activity);
                activity.finish();
                return;
            }
        }
    }
}
