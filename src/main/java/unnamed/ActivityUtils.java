package unnamed;

import android.app.Activity;
import android.content.Intent;

import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;

/** Opens the local-network permission screen from an activity (SuspendTaskRunner tag 8). */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void update(Activity activity) {
        activity.startActivity(new Intent(activity, LocalNetworkPermissionActivity.class));
    }
}
