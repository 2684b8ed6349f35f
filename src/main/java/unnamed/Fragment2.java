package unnamed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import app.welrizo.v1.R;

import java.util.Arrays;

import kotlin.Unit;

/**
 * The intro onboarding's permission step, shown in its fragment container on the last page: the
 * two permissions its Done button waits for (display over other apps, background activity). Its
 * confirm button (enabled once both are granted) runs pendingAction through TaskDispatcher kind 27;
 * back ends the step while one is shown.
 */
public class Fragment2 extends PermissionFeatureFragment {
    public Action pendingAction;

    public Fragment2() {
        permissionsModel = new PermissionsModel(Arrays.asList(
                new PermissionItem(R.drawable.icon_permission_overlay, R.string.display_over_other_apps, R.string.quick_input_overlay_permission_message,
                        context -> Settings.canDrawOverlays((Context) context),
                        activity -> { BackgroundAccessChecker.openOverlaySettings((Activity) activity); return Unit.INSTANCE; }),
                new PermissionItem(R.drawable.icon_background_monitoring, R.string.ignore_battery_optimization, R.string.battery_optimization_enabled_message,
                        context -> BackgroundAccessChecker.isAllowed((Context) context),
                        activity -> { BackgroundAccessChecker.requestAccess((Activity) activity); return Unit.INSTANCE; })));
        viewHolder = new TaskDispatcher(this, (byte) 27);
    }
}
