package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;

/**
 * The results LocalNetworkPermissionActivity registers for: kind 0 the answer to the permission
 * request, kind 1 the return from the app's settings. Either way the permission is checked again:
 * granted closes the screen, still missing shows the prompt again.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final LocalNetworkPermissionActivity activity;
    public final byte kind;

    public PermissionResultCallback(LocalNetworkPermissionActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        LocalNetworkPermissionActivity screen = this.activity;
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(screen), null, null,
                (scope, continuation) -> new LocalNetworkPermissionHandler(screen).handleState(continuation), 3);
    }
}
