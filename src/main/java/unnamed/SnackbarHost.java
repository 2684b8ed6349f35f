/*
 * Maps a tapped error banner to the screen or action that deals with its prompt type. show and
 * handleBanner both forward to onBannerClicked; show first casts its Context to BindingHost, so a
 * context of another class fails with ClassCastException. Each branch acts on the given activity
 * or its application context and then returns at once.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.ErrorBannerItem;
import app.welrizo.v1.bean.PromptType;
import app.welrizo.v1.service.SyncService;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;
import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity;
import app.welrizo.v1.ui.settings.ProActivity;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class SnackbarHost {
    public final ScopeProvider host;
    public final LocalNetworkPermissionManager helper;

    public SnackbarHost(ScopeProvider scopeProvider, LocalNetworkPermissionManager localNetworkPermissionManager) {
        this.host = scopeProvider;
        this.helper = localNetworkPermissionManager;
    }

    /** The same as onBannerClicked, for a context that is the banner's host activity. */
    public final void show(Context context, ErrorBannerItem bannerItem) {
        onBannerClicked((BindingHost) context, bannerItem);
    }

    /** The same as onBannerClicked. */
    public final void handleBanner(BindingHost activity, ErrorBannerItem bannerItem) {
        onBannerClicked(activity, bannerItem);
    }

    // Opens the screen or starts the action that resolves the banner's problem.
    public final void onBannerClicked(BindingHost activity, ErrorBannerItem bannerItem) {
        // A null prompt type throws NullPointerException at the switch, as Java does for a null
        // enum.
        PromptType type = bannerItem.getPromptType();
        switch (type) {
            case NEARBY_SYNC_SERVICE_STOPPED:
                AtomicBoolean trackerState = EventTracker.state;
                Context nearbyContext = activity.getApplicationContext();
                // The tap is tracked with the application context before the restart task is
                // launched on the activity's lifecycle scope, which cancels the task when that
                // lifecycle is destroyed.
                EventTracker.track(nearbyContext, "nearby_banner_tap", false);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new NearbyRestartTask(), 3);
                return;
            case LOCAL_NETWORK_PERMISSION_REQUIRED:
                int requestCode = LocalNetworkPermissionActivity.INITIAL_REQUEST;
                LocalNetworkPermissionRequest.launch(activity);
                return;
            case CLOUD_SLICE_LOGIN_FAILED:
                CloudSyncActivity.Companion.getClass();
                TransitionAnimations.startActivityWithTransition(activity, new Intent(activity, CloudSyncActivity.class));
                return;
            // All three monitoring problems open the same router, each in its own mode. A disabled
            // monitor starts InitialSetup, a failed one repairs the current method, and an
            // unavailable enhanced clipboard asks to change the method.
            case BACKGROUND_MONITOR_DISABLED:
                MonitoringSetupRouterActivity.start(activity, MonitoringSetupMode.InitialSetup);
                return;
            case BACKGROUND_MONITOR_FAILED:
                // Without notification permission, the user is sent to notification settings
                // first, and the repair flow is not started on this tap.
                if (!BackgroundAccessChecker.hasNotificationPermission(activity)) {
                    BackgroundAccessChecker.openNotificationSettings(activity);
                    return;
                }
                MonitoringSetupRouterActivity.start(activity, MonitoringSetupMode.RepairCurrent);
                return;
            case QUICK_INPUT_NOT_AUTH:
                String s = activity.getString(R.string.accessibility_permission_dialog_title);
                String s2 = activity.getString(R.string.accessibility_service_description);
                // The dialog's action opens the system accessibility settings from the activity.
                DialogHelper.showDialog(new DialogInfo(s, s2, null, R.string.allow_and_continue, () -> {
                    activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                    return Unit.INSTANCE;
                }, 4), activity);
                return;
            case QUICK_INPUT_OVERLAY_NOT_AUTH:
                BackgroundAccessChecker.openOverlaySettings(activity);
                return;
            case PRO_EXPIRED:
                ProActivity.DEFAULT_FACTORY.getClass();
                AppHelper.openProActivity(activity);
                return;
            // A stopped foreground service and a failed clipboard monitor stream are handled the
            // same way: the sync service is started with the application context.
            case FOREGROUND_SERVICE_STOPPED:
                kotlinx.coroutines.sync.Mutex mutex = SyncService.mutex;
                Context applicationContext = activity.getApplicationContext();
                SyncServiceLauncher.startSyncService(applicationContext, null);
                return;
            case CLIPBOARD_ENHANCED_UNAVAILABLE:
                MonitoringSetupRouterActivity.start(activity, MonitoringSetupMode.ChangeMethod);
                return;
            case BATTERY_OPTIMIZATION_ENABLED:
                BackgroundAccessChecker.openBatteryOptimizationSettings(activity);
                return;
            case CLIPBOARD_MONITOR_STREAM_FAILED:
                kotlinx.coroutines.sync.Mutex mutex2 = SyncService.mutex;
                Context applicationContext2 = activity.getApplicationContext();
                SyncServiceLauncher.startSyncService(applicationContext2, null);
                return;
            case NOTIFICATION_PERMISSION_MISSING:
                BackgroundAccessChecker.openNotificationSettings(activity);
                return;
            default:
                // Reached only by a prompt type not listed above, which
                // Assertions.noWhenBranchMatched handles.
                Assertions.noWhenBranchMatched();
                return;
        }
    }
}
