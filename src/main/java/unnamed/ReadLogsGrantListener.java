package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.settings.ReadLogsGrantActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The row clicks of ReadLogsGrantActivity's list (a SettingItem in) and the result of the
 * on-device wireless ADB screen it launches.
 */
public final class ReadLogsGrantListener implements Function1, ActivityResultCallback {
    public final ReadLogsGrantActivity activity;

    public ReadLogsGrantListener(ReadLogsGrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingItem item = (SettingItem) obj;
        SettingType type = item.type;
        // A route marked unavailable (blocked) can't be chosen.
        if (item.blocked) {
            return Unit.INSTANCE;
        }
        if (type instanceof SettingType.ReadLogsGrantSetting.RouteShizuku) {
            activity.selectRoute(PluginHost.Shizuku);
        } else if (type instanceof SettingType.ReadLogsGrantSetting.RoutePcUsbAdb) {
            activity.selectRoute(PluginHost.PcUsbAdb);
        } else if (type instanceof SettingType.ReadLogsGrantSetting.RoutePcWirelessAdb) {
            activity.selectRoute(PluginHost.PcWirelessAdb);
        } else if (type instanceof SettingType.ReadLogsGrantSetting.RouteOnDeviceWirelessAdb) {
            activity.selectRoute(PluginHost.OnDeviceWirelessAdb);
        } else if (type instanceof SettingType.ReadLogsGrantSetting.RouteAdb) {
            // The ADB routes open as a chooser of their own; back returns to the full chooser.
            activity.adbOnlyChooser = true;
            activity.adbChooserNested = true;
            activity.showRouteChooser();
        } else if (type instanceof SettingType.ReadLogsGrantSetting.Command) {
            String command = item.description == null ? "" : item.description;
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("adb", command));
            LogUtil.showShortToast(activity, activity.getString(R.string.copied));
        } else if (type instanceof SettingType.ReadLogsGrantSetting.HelpPrep) {
            activity.showHelpDialog(ReadLogsHelpSection.Prep);
        } else if (type instanceof SettingType.ReadLogsGrantSetting.HelpWhy) {
            activity.showHelpDialog(ReadLogsHelpSection.Why);
        } else if (type instanceof SettingType.ReadLogsGrantSetting.HelpCleanup) {
            activity.showHelpDialog(ReadLogsHelpSection.Cleanup);
        } else if (type instanceof SettingType.ReadLogsGrantSetting.CompatibilityHelp) {
            if (item.url != null && !item.url.isEmpty()) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url)));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Back from the on-device wireless ADB screen: done when READ_LOGS is granted now. A
     * navigation the user chose there (RouteAction) leads to the ADB route chooser or closes this
     * screen for another monitoring method.
     */
    @Override
    public final void onActivityResult(Object result) {
        activity.pendingExternalRoute = null;
        activity.awaitingExternalReturn = false;
        Intent data = result instanceof ActivityResult ? ((ActivityResult) result).getData() : null;
        String navigation = data != null ? data.getStringExtra("app.welrizo.v1.readlogs.grant.NAVIGATION") : null;
        if (RouteAction.ChangeAdbRoute.name().equals(navigation)) {
            // Back from the ADB chooser returns to the full chooser only when that is where the
            // user came from; an ADB chooser already on screen keeps its own setting.
            if (!activity.adbOnlyChooser) {
                activity.adbChooserNested = !activity.directRouteEntry;
                activity.adbOnlyChooser = true;
            }
            activity.showRouteChooser();
        } else if (RouteAction.ChangeMonitoringMethod.name().equals(navigation)) {
            activity.finish();
        } else if (activity.hasReadLogsPermission()) {
            activity.finishWithResult();
        } else if (activity.directRouteEntry) {
            activity.finish();
        } else {
            activity.showRouteChooser();
        }
    }
}
