package unnamed;

import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements q8 {
    public final byte kind;
    public final LocalNetworkPermissionActivity activity;

    public PermissionResultCallback(LocalNetworkPermissionActivity localNetworkPermissionActivity, byte b) {
        this.kind = b;
        this.activity = localNetworkPermissionActivity;
    }

    @Override
    public final void k(Object obj) {
        byte kind = this.kind;
        LocalNetworkPermissionActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ((Boolean) obj).getClass();
                int code = LocalNetworkPermissionActivity.INITIAL_CODE;

                LocalNetworkPermissionManager repository = activity.repository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                    throw null;
                }

                repository.onPermissionResult(activity);
                activity.finish();
                return;
            }
            default: {
                p8 result = (p8) obj;
                int code = LocalNetworkPermissionActivity.INITIAL_CODE;
                result.getClass();

                LocalNetworkPermissionManager repository = activity.repository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                    throw null;
                }

                repository.onPermissionResult(activity);
                activity.finish();
                return;
            }
        }
    }
}
