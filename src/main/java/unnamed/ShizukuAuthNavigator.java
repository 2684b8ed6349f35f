/*
 * Routes Shizuku authorization setup. getSetupRouteName maps a setup route to the name of the
 * setting screen to show. launchAuthActivity opens ShizukuAuthActivity for a source and brings an
 * existing live one forward instead of stacking a new one.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.settings.ShizukuAuthActivity;

import java.util.ArrayList;
import java.util.Iterator;

import rikka.shizuku.Shizuku;

public final class ShizukuAuthNavigator {
    public static String getSetupRouteName(ShizukuSetupRoute route) {
        switch (route.ordinal()) {
            case 0:
                // Route 0 depends on whether the Shizuku binder answers a ping: if it does, the
                // next log-auth step is shown; otherwise the read-logs permission setting is
                // shown.
                return Shizuku.pingBinder() ? SettingType.AuthByShizukuSetting.ShizukuAuthLogNextStep.INSTANCE.getName() : SettingType.Permission.ReadLogs.INSTANCE.getName();
            case 1:
                return SettingType.AuthSetting.AuthByShizukuEnhanced.INSTANCE.getName();
            case 2:
                return SettingType.AuthSetting.AuthByShizukuDirect.INSTANCE.getName();
            case 3:
                return SettingType.AuthSetting.AuthByShizukuDirectExtended.INSTANCE.getName();
            case 4:
                return SettingType.Permission.WriteSecureSetting.INSTANCE.getName();
            default:
                Unreachable.fail();
                return null;
        }
    }

    public static LaunchResult launchAuthActivity(Activity activity, String sourceType, ShizukuSetupRoute route) {
        sourceType.getClass();
        // A finishing or destroyed activity cannot start another, so Unavailable is returned
        // without trying.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return LaunchResult.Unavailable;
        }
        Intent intent = new Intent(activity, ShizukuAuthActivity.class);
        intent.putExtra("sourceType", sourceType);
        if (route != null) {
            intent.putExtra("shizuku_setup_route", route.name());
        }
        boolean z = false;
        // Looks for a live ShizukuAuthActivity with an equal sourceType. If one is found,
        // SINGLE_TOP plus REORDER_TO_FRONT reuse it, and the result is AlreadyRunning.
        ArrayList list = ShizukuAuthActivity.activeInstances;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ShizukuAuthActivity shizukuAuthActivity = (ShizukuAuthActivity) it.next();
                if (ViewDragCallback.areEqual(shizukuAuthActivity.sourceType, sourceType) && !shizukuAuthActivity.isFinishing()) {
                    z = true;
                    break;
                }
            }
        }
        if (z) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        LaunchResult launchResult = LaunchResult.Unavailable;
        try {
            TransitionAnimations.startActivityWithTransition(activity, intent);
            if (z) {
                return LaunchResult.AlreadyRunning;
            }
            return LaunchResult.Started;
        } catch (Throwable th) {
            return launchResult;
        }
    }
}
