/*
 * Guides the user through granting this app READ_LOGS over on-device wireless ADB, starting and
 * cancelling LocalAdbGrantService along the way. computeTaskState combines the flow's stage and
 * failure reason from a StateStore with live checks of READ_LOGS, local-network access and
 * notification readiness. From these it builds a RouteUiState, and renderState turns that state
 * into the visible title, text, hints and buttons. continuePairing checks local-network access and
 * notification readiness before startSession starts the service and opens Wireless debugging
 * settings. onCreate and onResume call resetStaleSession before rendering, so an active phase with
 * no running service is shown as an interrupted failure. The session id survives recreation
 * through the saved instance state.
 */
package app.welrizo.v1.readlogs.localadb;

import androidx.activity.result.ActivityResultLauncher;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;

import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.SynchronizedLazy;
import unnamed.CredentialsSpec;
import unnamed.ActionTask;
import unnamed.TaskDispatcher;
import unnamed.GrantFailureKind;
import unnamed.NotificationStatus;
import unnamed.CharsetConstants;
import unnamed.DeviceManufacturerDetector;
import unnamed.RouteAction;
import unnamed.ErrorLogger;
import unnamed.TaggedDelegate;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.Failure2;
import unnamed.StateStore;
import unnamed.Operation;
import unnamed.Formats;
import unnamed.Result2;
import androidx.core.view.ViewCompat;
import unnamed.PairingStepCode;
import unnamed.PermissionChecker2;
import unnamed.PairingErrorCode;
import unnamed.PluginItemBuilder;
import unnamed.PairingStepStart;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IntentCompat;
import unnamed.PairingPhase;
import unnamed.PairingStepOther;
import unnamed.PluginHost;
import unnamed.AdbFlowState;
import unnamed.PairingTaskStep;
import unnamed.ActivityActionClickListener;
import unnamed.PairingRoute;
import unnamed.SetupStepInit;
import unnamed.CollectionUtils;
import unnamed.GrantActivityCallback;
import unnamed.SetupState2;
import unnamed.SetupStepRetry;
import unnamed.ResultParser;
import unnamed.DialogClickDispatcher;
import unnamed.EnumOrdinalMaps;
import kotlin.Unit;
import androidx.core.view.WindowCompat;
import unnamed.ArrayUtils;
import unnamed.GrantedRoute;
import unnamed.SetupStepDone;
import unnamed.ReceiverHandler;
import unnamed.WorkingState;
import unnamed.InsetsListener;
import unnamed.SetupStepSkip;
import unnamed.AlertDialogBuilder;
import unnamed.DialogBuilder;
import unnamed.RouteUiState;
import unnamed.DialogChoiceListener;
import unnamed.PairingState2;
import unnamed.SetupTaskStep;
import unnamed.ViewCompatCache;
import unnamed.Assertions;
import unnamed.NotificationChannels2;
import unnamed.ActionHandler;
import unnamed.MissingRecovery;
import unnamed.CompatibilityIssue;
import unnamed.BindingHost;
import unnamed.CompatibilityIssueId;
import unnamed.CompatibilityTrigger;

/**
 * Activity for the grant flow. Its view fields are bound in onCreate. Nearly every method reads
 * them through null checks that throw the uninitialized-property exception, so no method here may
 * run before onCreate has set them.
 */
public final class LocalAdbGrantActivity extends BindingHost {
    // Phases during which the grant service is expected to be running.
    public static final Set ACTIVE_STATES;
    /**
     * Created in onCreate before resetStaleSession and the first render. Each read checks for null
     * and throws, so this must be set before any state logic runs.
     */
    public StateStore stateStore;
    public TextView taskTitle;
    public TextView taskDescription;
    public TextView notificationHint;
    public TextView compatibilityHint;
    public TextView failureMessage;
    public Button primaryAction;
    public Button openWirelessSettings;
    public Button cancelAction;
    public View changeAdbRoute;
    public View changeMonitoringMethod;
    public ProgressBar progress;
    /**
     * The issue currently shown in compatibilityHint. showCompatibilityHint sets it, and every
     * renderState clears it first, so it never outlives the render that showed it.
     */
    public CompatibilityIssueId compatibilityIssue;
    /**
     * The last compatibility diagnosis written to the log. showCompatibilityHint compares each new
     * message against it, so repeated renders of the same failure log only once per activity
     * instance.
     */
    public String lastLoggedIssue;
    /**
     * Starts empty. onCreate replaces it with a saved, stored or fresh id before any render,
     * startSession replaces it with a new UUID on each start, and onSaveInstanceState persists it.
     */
    public String sessionId = "";
    /**
     * Preferences opened lazily on first read. They hold the "requested" flag that
     * shouldRequestNotificationPermission reads and requestNotificationAccess writes.
     */
    public final SynchronizedLazy preferences = new SynchronizedLazy(new TaskDispatcher(this, (byte) 8));
    /**
     * Launcher for the POST_NOTIFICATIONS runtime prompt, launched only from
     * requestNotificationAccess. Launchers are registered during construction, because result
     * launchers must be registered before the activity is started.
     */
    public final ActivityResultLauncher notificationPermissionLauncher = registerLauncher(new GrantActivityCallback(this, (byte) 0), new ResultParser((byte) 4));
    /**
     * One launcher shared by the notification settings screens and the local-network recovery
     * screen, so results from all of them come back through the same callback type.
     */
    public final ActivityResultLauncher settingsLauncher = registerLauncher(new GrantActivityCallback(this, (byte) 1), new ResultParser((byte) 5));
    /**
     * Registered in onCreate for the local ADB state-changed broadcast and unregistered in
     * onDestroy.
     */
    public final ReceiverHandler stateReceiver = new ReceiverHandler(this, (byte) 2);

    static {
        // Seven phases. Idle and Failed are not in the set, so neither counts as active for
        // cancelling, stale-session reset or reusing the stored session id.
        ACTIVE_STATES = ArrayUtils.setOfValues(new PairingPhase[]{PairingPhase.SearchingForPairingService, PairingPhase.WaitingForPairingCode, PairingPhase.Pairing, PairingPhase.SearchingForConnectService, PairingPhase.Connecting, PairingPhase.GrantingReadLogs, PairingPhase.VerifyingReadLogs});
    }

    /**
     * Returns true only on API 33 or later, and only when POST_NOTIFICATIONS is missing and one of
     * two things holds: no in-app request has been recorded yet, or the system would still show
     * the prompt. Below API 33 there is no runtime permission, so it returns false and callers
     * open settings instead.
     */
    public final boolean shouldRequestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionChecker2.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                // Ask in-app only on the first attempt or when the system still allows showing the prompt.
                return !((SharedPreferences) this.preferences.getValue()).getBoolean("requested", false) || shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
            }
        }
        return false;
    }

    /**
     * Reads the help link from the launching intent and returns it only if it parses with scheme
     * https and exactly the expected host. For example, an http link or a link on any other host
     * yields null. The compatibility hint then stays unclickable and has no help suffix.
     */
    public final String getCompatibilityHelpUrl() {
        String stringExtra = getIntent().getStringExtra("compatibility_help_url");
        if (stringExtra == null) {
            return null;
        }
        Uri uriParse = Uri.parse(stringExtra);
        if (uriParse != null && Intrinsics.areEqual(uriParse.getScheme(), "https")) {
            uriParse = Intrinsics.areEqual(uriParse.getHost(), "docs.example") ? uriParse : null;
            if (uriParse != null) {
                return uriParse.toString();
            }
        }
        return null;
    }

    /**
     * Builds the screen state from live checks plus the stored stage and failure reason. It
     * returns null only if an enum ordinal has no matching case.
     */
    public final RouteUiState computeTaskState() {
        StateStore stateStore = this.stateStore;
        if (stateStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateStore");
            throw null;
        }
        AdbFlowState adbFlowStateCurrent = stateStore.current();
        // READ_LOGS is checked live rather than read from the store, so a grant obtained outside
        // this flow still shows the success screen.
        boolean readLogsGranted = PermissionChecker2.checkSelfPermission(this, "android.permission.READ_LOGS") == PackageManager.PERMISSION_GRANTED;
        Context applicationContext = getApplicationContext();
        App app = applicationContext instanceof App ? (App) applicationContext : null;
        // Local network counts as not ready in two cases: the application context is not App, or
        // its permission state is MissingRecovery.
        boolean localNetworkReady = app != null && !(app.getLocalNetworkAccessRepository().getPermissionState().getValue() instanceof MissingRecovery);
        NotificationStatus notificationReadiness = getNotificationReadiness();
        // DND and low channel importance still count as usable here. They are handled later as
        // warning dialogs in continuePairing instead of as a blocking setup step.
        boolean notificationsUsable = notificationReadiness == NotificationStatus.Ready || notificationReadiness == NotificationStatus.DndMaySuppressHeadsUp || notificationReadiness == NotificationStatus.ChannelNotHigh;
        PairingState2 task;
        // Stage ordinals fold into coarse tasks. 0 needs wireless debugging, 1 and 3 are pairing
        // work, 2 waits for a code, 4 to 7 are authorizing work, and 8 and 9 are failures. A stage
        // outside 0 to 9 makes the method return null.
        switch (adbFlowStateCurrent.stage.ordinal()) {
            case 0:
                task = PairingState2.NeedsWirelessDebugging;
                break;
            case 1:
            case 3:
                task = PairingState2.WorkingPairing;
                break;
            case 2:
                task = PairingState2.NeedsPairingCode;
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                task = PairingState2.WorkingAuthorizing;
                break;
            case 8:
            case 9:
                task = PairingState2.FailedNeedsRecovery;
                break;
            default:
                Assertions.noWhenBranchMatched();
                return null;
        }
        PairingErrorCode failureReason = adbFlowStateCurrent.failureReason;
        // A null reason becomes -1. Otherwise the reason's ordinal is looked up in the same switch
        // map that renderState uses to pick the failure message.
        int failureIndex = failureReason == null ? -1 : EnumOrdinalMaps.$SwitchMap$unnamed$ModeKind[failureReason.ordinal()];
        // Map value 1 or 2 gives ConnectionFailed, 3 GrantFailed, 4 VerificationFailed and 5
        // ProcessInterrupted. Any other value, including -1 for no reason, gives PairingFailed.
        // Example: value 4 fails the first test, passes the test against 3, then selects
        // VerificationFailed.
        GrantFailureKind grantFailureKind = (failureIndex == 1 || failureIndex == 2) ? GrantFailureKind.ConnectionFailed : failureIndex != 3 ? failureIndex != 4 ? failureIndex != 5 ? GrantFailureKind.PairingFailed : GrantFailureKind.ProcessInterrupted : GrantFailureKind.VerificationFailed : GrantFailureKind.GrantFailed;
        PluginHost pluginHost = PluginHost.OnDeviceWirelessAdb;
        // The order of checks decides the screen. A granted permission wins, then local-network
        // access, then notifications, and only then the stage. So a failed stage while
        // notifications are blocked shows the notification step, not the retry step.
        if (readLogsGranted) {
            return new GrantedRoute(pluginHost);
        }
        if (!localNetworkReady) {
            return new SetupState2(SetupStepInit.INSTANCE);
        }
        if (!notificationsUsable) {
            return new SetupState2(SetupStepDone.INSTANCE);
        }
        // Task ordinal 0 shows the start step and 1 the code-entry step. 2 and 3 show progress for
        // pairing or authorizing, and 4 offers a retry carrying the failure kind computed above.
        switch (task.ordinal()) {
            case 0:
                return new PairingRoute(pluginHost, PairingStepStart.INSTANCE);
            case 1:
                return new PairingRoute(pluginHost, new PairingStepCode());
            case 2:
                return new WorkingState(Operation.Pairing);
            case 3:
                return new WorkingState(Operation.Authorizing);
            case 4:
                return new SetupState2(new SetupStepRetry(grantFailureKind));
            default:
                Assertions.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Leaves the grant screen and tells the caller which route the user picked. If the flow is in
     * an active phase, it first sends CANCEL to the service so the service does not keep working
     * after the screen closes.
     */
    public final void finishWithNavigation(RouteAction routeAction) {
        StateStore stateStore = this.stateStore;
        if (stateStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateStore");
            throw null;
        }
        PairingPhase stage = stateStore.current().stage;
        // Only active phases send a cancel, so leaving from Idle, Failed or after success starts
        // no service call.
        if (ACTIVE_STATES.contains(stage)) {
            AtomicBoolean serviceRunning = LocalAdbGrantService.serviceRunning;
            startService(new Intent(this, LocalAdbGrantService.class).setAction("app.welrizo.v1.localadb.CANCEL"));
        }
        // The result is canceled even though a route is chosen; the caller reads the
        // route from the extra as the enum constant's name, so renaming a RouteAction constant
        // changes this value.
        setResult(Activity.RESULT_CANCELED, new Intent().putExtra("app.welrizo.v1.readlogs.grant.NAVIGATION", routeAction.name()));
        finish();
    }

    /**
     * Opens the local-network recovery screen. It prefers an intent passed by the launcher and
     * otherwise builds one for LocalNetworkPermissionActivity, which is possible only when the
     * application context is App. With neither intent, nothing happens.
     */
    public final void openLocalNetworkRecovery() {
        Intent parcelableExtra = (Intent) IntentCompat.getParcelableExtra(getIntent(), "local_network_recovery_intent", Intent.class);
        Context applicationContext = getApplicationContext();
        App app = applicationContext instanceof App ? (App) applicationContext : null;
        Intent intent2 = app != null ? new Intent(app, LocalNetworkPermissionActivity.class) : null;
        if (parcelableExtra == null) {
            parcelableExtra = intent2;
        }
        ComponentName component = parcelableExtra != null ? parcelableExtra.getComponent() : null;
        // Only launch recovery screens that belong to this app.
        if (parcelableExtra != null && Intrinsics.areEqual(component != null ? component.getPackageName() : null, getPackageName())) {
            // The result comes back through settingsLauncher. onResume then re-checks and
            // re-renders when the activity returns.
            this.settingsLauncher.launch(parcelableExtra, null);
        }
    }

    /**
     * Tries the developer options screen first and falls back to the main settings screen. Errors
     * from either launch never leave this method.
     */
    public final void openWirelessDebuggingSettings() {
        Intent intentPutExtra = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
        // This extra names the toggle_adb_wireless preference in the fragment-args key that the
        // system Settings app reads to pick out a preference on the opened screen.
        intentPutExtra.putExtra(":settings:fragment_args_key", "toggle_adb_wireless");
        Intent intent = new Intent("android.settings.SETTINGS");
        Object result;
        // startActivity throws when no activity handles the action. The throwable is captured as a
        // Failure2 value instead of propagating, and that value triggers the fallback below.
        try {
            startActivity(intentPutExtra);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Failure2(e);
        }
        // Fall back to the main settings screen when developer options cannot be opened.
        if (Result2.exceptionOrNull(result) != null) {
            // A failure of the fallback is also swallowed, so tapping the button at worst does
            // nothing.
            try {
                startActivity(intent);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Classifies whether a pairing-input notification can reach the user as a heads-up. The checks
     * run from coarsest to finest, and the first one that fails decides the status.
     */
    public final NotificationStatus getNotificationReadiness() {
        AtomicBoolean serviceRunning = LocalAdbGrantService.serviceRunning;
        // Channels are created before the lookup so the pairing-input channel exists even on the
        // first run. A null channel below then means it really could not be read.
        NotificationChannels2.createChannels(this);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel("local_adb_pairing_input");
        // The permission counts as held below API 33, where notifications need no runtime
        // permission.
        boolean z = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || PermissionChecker2.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        boolean zAreNotificationsEnabled = notificationManager.areNotificationsEnabled();
        Integer numValueOf = notificationChannel != null ? Integer.valueOf(notificationChannel.getImportance()) : null;
        int currentInterruptionFilter = notificationManager.getCurrentInterruptionFilter();
        boolean z2 = notificationChannel != null && notificationChannel.canBypassDnd();
        if (!z) {
            return NotificationStatus.PermissionMissing;
        }
        if (!zAreNotificationsEnabled) {
            return NotificationStatus.AppNotificationsDisabled;
        }
        if (numValueOf == null) {
            return NotificationStatus.ChannelUnavailable;
        }
        // Importance 0 is IMPORTANCE_NONE, meaning the user switched the channel off. Below 4,
        // which is IMPORTANCE_HIGH, the channel works but cannot pop up. For example, importance 3
        // gives ChannelNotHigh.
        if (numValueOf.intValue() == 0) {
            return NotificationStatus.ChannelDisabled;
        }
        if (numValueOf.intValue() < 4) {
            return NotificationStatus.ChannelNotHigh;
        }
        // Filter 1 is INTERRUPTION_FILTER_ALL. Filter 2 is priority-only, which counts as ready
        // only when the channel may bypass Do Not Disturb. Alarms-only, none or unknown filters
        // fall through to DndMaySuppressHeadsUp.
        if (currentInterruptionFilter == 1 || (currentInterruptionFilter == 2 && z2)) {
            return NotificationStatus.Ready;
        }
        return NotificationStatus.DndMaySuppressHeadsUp;
    }

    /**
     * Repairs a session whose service is gone. Phases outside ACTIVE_STATES and active phases with
     * a live service are left untouched.
     */
    public final void resetStaleSession() {
        StateStore stateStore = this.stateStore;
        if (stateStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateStore");
            throw null;
        }
        PairingPhase stage = stateStore.current().stage;
        // An active phase without a running service means the process was killed mid-session.
        if (ACTIVE_STATES.contains(stage) && !LocalAdbGrantService.serviceRunning.get()) {
            CredentialsSpec credentialsSpec = CredentialsSpec.INSTANCE;
            Context applicationContext = getApplicationContext();
            // Clears the whole credentials preferences file, not a single key, so no stored
            // credentials carry over to the next session.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("welrizo_local_adb_credentials", Context.MODE_PRIVATE);
            Formats.concat(applicationContext.getPackageName(), "|local-adb-v1").getBytes(CharsetConstants.UTF_8).getClass();
            sharedPreferences.getClass();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.apply();
            StateStore stateStore2 = this.stateStore;
            if (stateStore2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                throw null;
            }
            // Marking the flow Failed with ProcessInterrupted makes computeTaskState offer the
            // retry step, and renderState shows the interrupted message for that reason.
            StateStore.updateWithDefaults(stateStore2, PairingPhase.Failed, PairingErrorCode.ProcessInterrupted, null, 4);
        }
    }

    /**
     * Either shows the runtime notification prompt or opens the most specific settings screen for
     * the current notification problem.
     */
    public final void requestNotificationAccess() {
        if (shouldRequestNotificationPermission()) {
            SharedPreferences sharedPreferences = (SharedPreferences) this.preferences.getValue();
            sharedPreferences.getClass();
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            // The flag is written before the prompt launches. After a denial,
            // shouldRequestNotificationPermission then depends only on the system rationale check,
            // so a permanently denied permission leads to settings instead of a silent prompt.
            editorEdit.putBoolean("requested", true);
            editorEdit.apply();
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
            return;
        }
        AtomicBoolean serviceRunning = LocalAdbGrantService.serviceRunning;
        NotificationChannels2.createChannels(this);
        NotificationStatus notificationReadiness = getNotificationReadiness();
        Intent intentPutExtra;
        // ChannelDisabled and ChannelNotHigh open the pairing-input channel's own settings, where
        // importance is changed. Every other status opens the app-level notification screen. For
        // example, AppNotificationsDisabled opens the app screen.
        if (notificationReadiness != NotificationStatus.ChannelDisabled && notificationReadiness != NotificationStatus.ChannelNotHigh) {
            intentPutExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intentPutExtra.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intentPutExtra.setData(Uri.parse("package:" + getPackageName()));
        } else {
            intentPutExtra = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
            intentPutExtra.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intentPutExtra.putExtra("android.provider.extra.CHANNEL_ID", "local_adb_pairing_input");
        }
        // Whichever screen opens, the result returns through settingsLauncher, and onResume
        // re-renders afterwards.
        this.settingsLauncher.launch(intentPutExtra, null);
    }

    /**
     * Draws the state from computeTaskState onto the views. A null or unknown state returns after
     * the reset, leaving all optional widgets hidden.
     */
    public final void renderState() {
        RouteUiState uiStateComputeTaskState = computeTaskState();
        if (this.notificationHint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationHint");
            throw null;
        }
        // Every optional widget is hidden and the stored issue is cleared before branching, so
        // each branch only turns on what it needs. Title and description are not reset, because
        // every drawing branch overwrites them.
        this.notificationHint.setVisibility(View.GONE);
        if (this.compatibilityHint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compatibilityHint");
            throw null;
        }
        this.compatibilityHint.setVisibility(View.GONE);
        this.compatibilityIssue = null;
        if (this.failureMessage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("failureMessage");
            throw null;
        }
        this.failureMessage.setVisibility(View.GONE);
        if (this.progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
        this.progress.setVisibility(View.GONE);
        if (this.primaryAction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
            throw null;
        }
        this.primaryAction.setVisibility(View.GONE);
        if (this.openWirelessSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openWirelessSettings");
            throw null;
        }
        this.openWirelessSettings.setVisibility(View.GONE);
        if (this.cancelAction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelAction");
            throw null;
        }
        this.cancelAction.setVisibility(View.GONE);
        // Success shows only the done button.
        if (uiStateComputeTaskState instanceof GrantedRoute) {
            if (this.taskTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskTitle");
                throw null;
            }
            this.taskTitle.setText(R.string.local_adb_success_title);
            if (this.taskDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskDescription");
                throw null;
            }
            this.taskDescription.setText(R.string.local_adb_success_body);
            if (this.primaryAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
                throw null;
            }
            this.primaryAction.setText(R.string.local_adb_done);
            if (this.primaryAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
                throw null;
            }
            this.primaryAction.setVisibility(View.VISIBLE);
            return;
        }
        // The start step offers to open wireless debugging and may show a hint for the
        // method-selection trigger. The code step shows notification guidance and a hint for the
        // pairing-input trigger.
        if (uiStateComputeTaskState instanceof PairingRoute) {
            PairingTaskStep pairingStep = ((PairingRoute) uiStateComputeTaskState).step;
            if (pairingStep.equals(PairingStepStart.INSTANCE)) {
                if (this.taskTitle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskTitle");
                    throw null;
                }
                this.taskTitle.setText(R.string.local_adb_task_enable_wireless);
                if (this.taskDescription == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskDescription");
                    throw null;
                }
                this.taskDescription.setText(R.string.local_adb_task_enable_wireless_body);
                if (this.primaryAction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
                    throw null;
                }
                this.primaryAction.setText(R.string.local_adb_open_wireless_debugging);
                if (this.primaryAction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
                    throw null;
                }
                this.primaryAction.setVisibility(View.VISIBLE);
                showCompatibilityHint(CompatibilityTrigger.MethodSelection);
                return;
            }
            if (pairingStep instanceof PairingStepCode) {
                if (this.taskTitle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskTitle");
                    throw null;
                }
                this.taskTitle.setText(R.string.local_adb_task_enter_code);
                if (this.taskDescription == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskDescription");
                    throw null;
                }
                this.taskDescription.setText(R.string.local_adb_task_enter_code_body);
                if (this.notificationHint == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationHint");
                    throw null;
                }
                this.notificationHint.setVisibility(View.VISIBLE);
                if (this.notificationHint == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationHint");
                    throw null;
                }
                // Readiness ordinal 1 picks the Do Not Disturb hint, 2 the not-high hint, and any
                // other the ready hint. These match the statuses computeTaskState lets through to
                // the pairing steps.
                int readinessOrdinal = getNotificationReadiness().ordinal();
                this.notificationHint.setText(readinessOrdinal != 1 ? readinessOrdinal != 2 ? R.string.local_adb_notification_ready_hint : R.string.local_adb_notification_not_high_hint : R.string.local_adb_notification_dnd_hint);
                if (this.primaryAction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
                    throw null;
                }
                this.primaryAction.setText(R.string.local_adb_resend_pairing_notification);
                if (this.primaryAction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
                    throw null;
                }
                this.primaryAction.setVisibility(View.VISIBLE);
                if (this.openWirelessSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("openWirelessSettings");
                    throw null;
                }
                this.openWirelessSettings.setVisibility(View.VISIBLE);
                showCompatibilityHint(CompatibilityTrigger.PairingInput);
                return;
            }
            if (pairingStep instanceof PairingStepOther) {
                return;
            }
            Assertions.noWhenBranchMatched();
            return;
        }
        // While the service works, the only control shown is cancel, next to the progress bar.
        if (uiStateComputeTaskState instanceof WorkingState) {
            Operation workingOperation = ((WorkingState) uiStateComputeTaskState).operation;
            if (this.taskTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskTitle");
                throw null;
            }
            int titleRes;
            int operationOrdinal = workingOperation.ordinal();
            if (operationOrdinal == 0) {
                titleRes = R.string.local_adb_working_pairing;
            } else if (operationOrdinal == 1) {
                titleRes = R.string.local_adb_working_authorizing;
            } else {
                Assertions.noWhenBranchMatched();
                return;
            }
            this.taskTitle.setText(titleRes);
            if (this.taskDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskDescription");
                throw null;
            }
            this.taskDescription.setText(R.string.local_adb_working_body);
            if (this.progress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
            this.progress.setVisibility(View.VISIBLE);
            if (this.cancelAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cancelAction");
                throw null;
            }
            this.cancelAction.setVisibility(View.VISIBLE);
            return;
        }
        if (!(uiStateComputeTaskState instanceof SetupState2)) {
            Assertions.noWhenBranchMatched();
            return;
        }
        // Setup steps cover the local-network gate, the notification gate, retry after failure and
        // a protocol failure.
        SetupTaskStep setupStep = ((SetupState2) uiStateComputeTaskState).step;
        if (setupStep.equals(SetupStepInit.INSTANCE)) {
            if (this.taskTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskTitle");
                throw null;
            }
            this.taskTitle.setText(R.string.local_adb_task_local_network);
            if (this.taskDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskDescription");
                throw null;
            }
            this.taskDescription.setText(R.string.local_adb_task_local_network_body);
            if (this.primaryAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
                throw null;
            }
            this.primaryAction.setText(R.string.local_adb_allow_local_network);
            if (this.primaryAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
                throw null;
            }
            this.primaryAction.setVisibility(View.VISIBLE);
            return;
        }
        if (setupStep.equals(SetupStepDone.INSTANCE)) {
            if (this.taskTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskTitle");
                throw null;
            }
            this.taskTitle.setText(R.string.local_adb_task_notification);
            if (this.taskDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskDescription");
                throw null;
            }
            this.taskDescription.setText(R.string.local_adb_task_notification_body);
            if (this.primaryAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
                throw null;
            }
            // The button label matches what requestNotificationAccess will do: ask in-app when the
            // prompt can still be shown, otherwise open settings.
            this.primaryAction.setText(shouldRequestNotificationPermission() ? R.string.local_adb_allow_notifications : R.string.local_adb_open_notification_settings);
            if (this.primaryAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
                throw null;
            }
            this.primaryAction.setVisibility(View.VISIBLE);
            return;
        }
        // Generic protocol text is the default, used only for map value 14. Every other value
        // replaces it, and an unknown value returns before the text is set, so the failure view
        // stays hidden.
        int messageRes = R.string.local_adb_failure_protocol;
        if (setupStep instanceof SetupStepRetry) {
            if (this.taskTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskTitle");
                throw null;
            }
            this.taskTitle.setText(R.string.local_adb_status_failed);
            if (this.taskDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskDescription");
                throw null;
            }
            this.taskDescription.setText(R.string.local_adb_recovery_body);
            TextView failureView = this.failureMessage;
            if (failureView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("failureMessage");
                throw null;
            }
            StateStore stateStore = this.stateStore;
            if (stateStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                throw null;
            }
            PairingErrorCode failureReason = stateStore.current().failureReason;
            // This uses the same switch map as computeTaskState. -1 (no recorded reason) shows the
            // generic failed text, and values 1 to 13 each have their own message.
            switch (failureReason == null ? -1 : EnumOrdinalMaps.$SwitchMap$unnamed$ModeKind[failureReason.ordinal()]) {
                case -1:
                    messageRes = R.string.local_adb_status_failed;
                    break;
                case 1:
                    messageRes = R.string.local_adb_failure_connection;
                    break;
                case 2:
                    messageRes = R.string.local_adb_failure_connect_not_found;
                    break;
                case 3:
                    messageRes = R.string.local_adb_failure_command;
                    break;
                case 4:
                    messageRes = R.string.local_adb_failure_verification;
                    break;
                case 5:
                    messageRes = R.string.local_adb_failure_interrupted;
                    break;
                case 6:
                    messageRes = R.string.local_adb_failure_local_network;
                    break;
                case 7:
                    messageRes = R.string.local_adb_failure_nearby_pairing_active;
                    break;
                case 8:
                    messageRes = R.string.local_adb_failure_nsd_drain;
                    break;
                case 9:
                    messageRes = R.string.local_adb_failure_nsd_pressure;
                    break;
                case 10:
                    messageRes = R.string.local_adb_failure_nsd_system;
                    break;
                case 11:
                    messageRes = R.string.local_adb_failure_pairing_not_found;
                    break;
                case 12:
                    messageRes = R.string.local_adb_failure_invalid_code;
                    break;
                case 13:
                    messageRes = R.string.local_adb_failure_pairing;
                    break;
                case 14:
                    break;
                default:
                    Assertions.noWhenBranchMatched();
                    return;
            }
            failureView.setText(messageRes);
            if (this.failureMessage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("failureMessage");
                throw null;
            }
            this.failureMessage.setVisibility(View.VISIBLE);
            if (this.primaryAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
                throw null;
            }
            this.primaryAction.setText(R.string.local_adb_retry);
            if (this.primaryAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
                throw null;
            }
            this.primaryAction.setVisibility(View.VISIBLE);
            if (this.openWirelessSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("openWirelessSettings");
                throw null;
            }
            // Retry also offers wireless debugging settings, since many failures need the user to
            // re-enable or re-pair there.
            this.openWirelessSettings.setVisibility(View.VISIBLE);
            StateStore stateStore2 = this.stateStore;
            if (stateStore2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                throw null;
            }
            // Only a failed grant command or failed verification triggers the compatibility hint.
            // Other failures return once the retry controls are shown.
            if (stateStore2.current().failureReason != PairingErrorCode.GrantCommandFailed) {
                StateStore stateStore3 = this.stateStore;
                if (stateStore3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                    throw null;
                }
                if (stateStore3.current().failureReason != PairingErrorCode.VerificationFailed) {
                    return;
                }
            }
            showCompatibilityHint(CompatibilityTrigger.GrantOrVerificationFailure);
            return;
        }
        // A protocol failure is shown as text only. Every action button stays hidden from the
        // reset, so only the controls renderState never touches remain.
        if (setupStep.equals(SetupStepSkip.INSTANCE)) {
            if (this.taskTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskTitle");
                throw null;
            }
            this.taskTitle.setText(R.string.local_adb_status_failed);
            if (this.taskDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskDescription");
                throw null;
            }
            this.taskDescription.setText(R.string.local_adb_failure_protocol);
            return;
        }
        Assertions.noWhenBranchMatched();
    }

    /**
     * Shows at most one device-specific hint, the first issue reported for the detected
     * manufacturer, this route and the trigger. With no issue it returns and the hint stays hidden
     * from renderState's reset.
     */
    public final void showCompatibilityHint(CompatibilityTrigger pluginConfig2) {
        CompatibilityIssue compatibilityIssue = CollectionUtils.firstOrNull(PluginItemBuilder.build(DeviceManufacturerDetector.detect(), PluginHost.OnDeviceWirelessAdb, pluginConfig2));
        if (compatibilityIssue == null) {
            return;
        }
        CompatibilityIssueId activityState = compatibilityIssue.issueId;
        this.compatibilityIssue = activityState;
        int messageRes;
        // Issue ordinals 0 to 5 each pick a device-specific string. Only ordinal 0 has a second
        // wording, used when the hint follows a grant or verification failure.
        switch (activityState.ordinal()) {
            case 0:
                messageRes = pluginConfig2 == CompatibilityTrigger.GrantOrVerificationFailure ? R.string.local_adb_compat_coloros_permission_monitoring_recovery : R.string.local_adb_compat_coloros_permission_monitoring;
                break;
            case 1:
                messageRes = R.string.local_adb_compat_miui_usb_debug_security;
                break;
            case 2:
                messageRes = R.string.local_adb_compat_miui_notification_style;
                break;
            case 3:
                messageRes = R.string.local_adb_compat_flyme_payment_protection;
                break;
            case 4:
                messageRes = R.string.local_adb_compat_emui_charge_only_adb;
                break;
            case 5:
                messageRes = R.string.local_adb_compat_vivo_read_logs_restriction;
                break;
            default:
                Assertions.noWhenBranchMatched();
                return;
        }
        String string = getString(messageRes);
        string.getClass();
        // Only failure-triggered hints are logged. Hints on the start or code steps are shown
        // without logging.
        if (pluginConfig2 == CompatibilityTrigger.GrantOrVerificationFailure) {
            String message = ErrorLogger.stringBuilderOf("Android compatibility: issue=", activityState.id, " trigger=", pluginConfig2.id, " evidence=").append(compatibilityIssue.evidence.label).toString();
            // Log each distinct diagnosis only once.
            if (!message.equals(this.lastLoggedIssue)) {
                this.lastLoggedIssue = message;
                Log.w("LocalAdbGrantActivity", message);
            }
        }
        String compatibilityHelpUrl = getCompatibilityHelpUrl();
        TextView textView = this.compatibilityHint;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compatibilityHint");
            throw null;
        }
        // With a vetted help link, the message is wrapped in a template that adds a view-help
        // label. The click listener set on this view in onCreate handles taps.
        if (compatibilityHelpUrl != null) {
            string = getString(R.string.local_adb_compatibility_message_with_help, string, getString(R.string.local_adb_view_device_help));
            string.getClass();
        }
        textView.setText(string);
        // The view can be tapped or focused only when a help link exists, so a hint without a link
        // is plain text.
        textView.setClickable(compatibilityHelpUrl != null);
        textView.setFocusable(compatibilityHelpUrl != null);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a warning with three choices. Continue goes to a dispatcher bound to this activity,
     * the neutral button runs actionTask to open the related settings, and cancel just dismisses.
     */
    public final void showActionDialog(int titleRes, int messageRes, ActionTask actionTask) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
        dialogBuilder.setTitle(titleRes);
        dialogBuilder.setMessage(messageRes);
        dialogBuilder.setPositiveButton(R.string.local_adb_continue, new DialogClickDispatcher(this, (byte) 9));
        dialogBuilder.setNeutralButton(R.string.local_adb_open_relevant_settings, new DialogChoiceListener(actionTask, (byte) 4));
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        dialogBuilder.show();
    }

    /**
     * Checks each gate in order before pairing starts. A missing local-network access opens
     * recovery before notifications are even checked.
     */
    public final void continuePairing() {
        Context applicationContext = getApplicationContext();
        App app = applicationContext instanceof App ? (App) applicationContext : null;
        if (app != null && !(app.getLocalNetworkAccessRepository().getPermissionState().getValue() instanceof MissingRecovery)) {
            // Ordinal 0 starts right away. 1 and 2 warn first with a dialog whose settings action
            // is bound by name to this activity's Do Not Disturb or channel settings method. 3 to
            // 6 block pairing.
            switch (getNotificationReadiness().ordinal()) {
                case 0:
                    startSession();
                    return;
                case 1:
                    showActionDialog(R.string.local_adb_dnd_warning_title, R.string.local_adb_dnd_warning_body,
                            new ActionHandler(0, this, LocalAdbGrantActivity.class, "openDoNotDisturbSettings",
                            "openDoNotDisturbSettings()V", 0, (byte) 8));
                    return;
                case 2:
                    showActionDialog(R.string.local_adb_channel_not_high_title, R.string.local_adb_channel_not_high_body,
                            new ActionHandler(0, this, LocalAdbGrantActivity.class, "openPairingNotificationChannelSettings",
                            "openPairingNotificationChannelSettings()V", 0, (byte) 9));
                    return;
                case 3:
                case 4:
                case 5:
                case 6:
                    // Re-rendering first shows the notification step, so the screen matches the
                    // prompt or settings screen that opens next.
                    renderState();
                    requestNotificationAccess();
                    return;
                default:
                    Assertions.noWhenBranchMatched();
                    return;
            }
        }
        openLocalNetworkRecovery();
    }

    /**
     * Begins a fresh attempt. It generates a new session id, resets the store to Idle, starts the
     * service with that id, then opens wireless debugging settings.
     */
    public final void startSession() {
        String string = UUID.randomUUID().toString();
        string.getClass();
        this.sessionId = string;
        StateStore stateStore = this.stateStore;
        if (stateStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateStore");
            throw null;
        }
        // Resetting to Idle clears the previous phase before the service starts, so a leftover
        // Failed state cannot be drawn during the new attempt.
        StateStore.updateWithDefaults(stateStore, PairingPhase.Idle, null, null, 2);
        AtomicBoolean serviceRunning = LocalAdbGrantService.serviceRunning;
        String str = this.sessionId;
        str.getClass();
        Intent intentPutExtra = new Intent(this, LocalAdbGrantService.class).setAction("app.welrizo.v1.localadb.START").putExtra("session_id", str);
        intentPutExtra.getClass();
        // A service started with startForegroundService must call startForeground soon after
        // starting, or Android stops the app.
        startForegroundService(intentPutExtra);
        // Settings open right after the service starts, so the user can turn on wireless debugging
        // while the service runs.
        openWirelessDebuggingSettings();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window draws behind transparent system bars. The InsetsListener set below keeps
        // content clear of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_local_adb_grant);
        this.stateStore = new StateStore(this);
        // The stale-session reset runs before the session id is chosen. A dead session is turned
        // into Failed, which is not active, so its id is not reused below.
        resetStaleSession();
        // The id is chosen in priority order: saved instance state, then the stored state's id
        // when its phase is active, then a fresh UUID. For example, a first launch with the store
        // Failed gets a new UUID.
        String string = bundle != null ? bundle.getString("local_adb_session_id") : null;
        if (string == null) {
            StateStore stateStore = this.stateStore;
            if (stateStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                throw null;
            }
            AdbFlowState adbFlowStateCurrent = stateStore.current();
            if (!ACTIVE_STATES.contains(adbFlowStateCurrent.stage)) {
                adbFlowStateCurrent = null;
            }
            string = adbFlowStateCurrent != null ? adbFlowStateCurrent.sessionId : null;
            if (string == null) {
                string = UUID.randomUUID().toString();
                string.getClass();
            }
        }
        this.sessionId = string;
        View viewFindViewById = findViewById(R.id.localAdbTaskTitle);
        viewFindViewById.getClass();
        this.taskTitle = (TextView) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.localAdbTaskDescription);
        viewFindViewById2.getClass();
        this.taskDescription = (TextView) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.localAdbNotificationHint);
        viewFindViewById3.getClass();
        this.notificationHint = (TextView) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.localAdbCompatibilityHint);
        viewFindViewById4.getClass();
        this.compatibilityHint = (TextView) viewFindViewById4;
        View viewFindViewById5 = findViewById(R.id.localAdbFailureMessage);
        viewFindViewById5.getClass();
        this.failureMessage = (TextView) viewFindViewById5;
        View viewFindViewById6 = findViewById(R.id.localAdbPrimaryAction);
        viewFindViewById6.getClass();
        this.primaryAction = (Button) viewFindViewById6;
        View viewFindViewById7 = findViewById(R.id.localAdbOpenWirelessSettings);
        viewFindViewById7.getClass();
        this.openWirelessSettings = (Button) viewFindViewById7;
        View viewFindViewById8 = findViewById(R.id.localAdbCancel);
        viewFindViewById8.getClass();
        this.cancelAction = (Button) viewFindViewById8;
        View viewFindViewById9 = findViewById(R.id.localAdbChangeAdbRoute);
        viewFindViewById9.getClass();
        this.changeAdbRoute = viewFindViewById9;
        View viewFindViewById10 = findViewById(R.id.localAdbChangeMonitoringMethod);
        viewFindViewById10.getClass();
        this.changeMonitoringMethod = viewFindViewById10;
        View viewFindViewById11 = findViewById(R.id.localAdbProgress);
        viewFindViewById11.getClass();
        this.progress = (ProgressBar) viewFindViewById11;
        findViewById(R.id.localAdbBack).setOnClickListener(new ActivityActionClickListener(this, (byte) 1));
        Button button = this.primaryAction;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryAction");
            throw null;
        }
        button.setOnClickListener(new ActivityActionClickListener(this, (byte) 2));
        Button button2 = this.openWirelessSettings;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openWirelessSettings");
            throw null;
        }
        button2.setOnClickListener(new ActivityActionClickListener(this, (byte) 3));
        Button button3 = this.cancelAction;
        if (button3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelAction");
            throw null;
        }
        button3.setOnClickListener(new ActivityActionClickListener(this, (byte) 4));
        View view = this.changeAdbRoute;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changeAdbRoute");
            throw null;
        }
        view.setOnClickListener(new ActivityActionClickListener(this, (byte) 5));
        View view2 = this.changeMonitoringMethod;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changeMonitoringMethod");
            throw null;
        }
        view2.setOnClickListener(new ActivityActionClickListener(this, (byte) 6));
        TextView textView = this.compatibilityHint;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compatibilityHint");
            throw null;
        }
        textView.setOnClickListener(new ActivityActionClickListener(this, (byte) 0));
        View rootView = findViewById(R.id.localAdbRoot);
        View navigationBarView = findViewById(R.id.localAdbNavigationBar);
        View contentView = findViewById(R.id.localAdbContent);
        // 40 dp converted to pixels and truncated by the int cast. For example, density 2.75 gives
        // 110.
        int i = (int) (40.0F * getResources().getDisplayMetrics().density);
        // Masking with 0x30 keeps the night-mode bits, and 32 means night. Light bar icons are
        // requested in every other case, including undefined.
        boolean isLightTheme = (getResources().getConfiguration().uiMode & 0x30) != 32;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // The compat controller picks the bar controller by API level.
        WindowInsetsControllerCompat systemBarsController = new WindowInsetsControllerCompat(window, decorView);
        systemBarsController.setAppearanceLightNavigationBars(isLightTheme);
        systemBarsController.setAppearanceLightStatusBars(isLightTheme);
        InsetsListener insetsListener = new InsetsListener(i, navigationBarView, contentView);
        WeakHashMap viewMap = ViewCompatCache.VIEW_MAP;
        // requestApplyInsets makes the listener receive the current insets now instead of waiting
        // for a later dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        rootView.requestApplyInsets();
        // The state receiver is registered before the first render.
        PermissionChecker2.registerReceiverCompat(this, this.stateReceiver, new IntentFilter("app.welrizo.v1.LOCAL_ADB_STATE_CHANGED"), null, 4);
        // The first render runs last, after the views, listeners and session id are all set.
        renderState();
    }

    @Override
    public final void onDestroy() {
        // The receiver may already be unregistered.
        try {
            // Unregistering is wrapped because it throws when the receiver is not registered. Any
            // failure here must not stop super.onDestroy.
            unregisterReceiver(this.stateReceiver);
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returning from settings or recovery screens can change every input computeTaskState
        // reads, and the service may have died meanwhile. So it checks for a stale session and
        // then redraws.
        resetStaleSession();
        renderState();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        // onCreate reads this key first when the activity is recreated, so the same session id is
        // kept.
        bundle.putString("local_adb_session_id", this.sessionId);
        super.onSaveInstanceState(bundle);
    }
}
