package unnamed;

import android.app.Activity;
import android.content.Intent;

import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;

/** Opens the local network permission screen. */
public final class LocalNetworkPermissionRequest {
    private LocalNetworkPermissionRequest() {
    }

    public static void launch(Activity activity) {
        TransitionAnimations.startActivityWithTransition(activity, new Intent(activity, LocalNetworkPermissionActivity.class));
    }
}
