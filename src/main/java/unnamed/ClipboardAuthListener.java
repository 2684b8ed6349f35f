/*
 * Handles the clipboard-access authorization chooser: a tapped row picks a capture backend,
 * records it on the activity, and then either launches a grant screen or runs that backend's
 * action at once. The same class, selected by kind, also receives results from those screens.
 * Pending state lives on the activity in pendingCaptureBackend, pendingReadLogsGrantRoute,
 * awaitingCaptureAction, setupRevision and rootRequestRevision, so a row click must come before
 * its result callback. On success a result continues with runAuthAction; otherwise it calls
 * resetSetupState.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import android.view.View;

import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.settings.AuthRootActivity;
import app.welrizo.v1.ui.settings.ClipboardAuthChoseActivity;
import app.welrizo.v1.ui.settings.ReadLogsGrantActivity;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ClipboardAuthListener implements OnViewActionListener, ResultCallback3, Function3<Object, View, Integer, Unit> {
    /**
     * Selects what onResult handles: 1 takes a Boolean result, 2 the read-logs grant screen's
     * ActivityResult, and any other value, 0 included, the root screen's ActivityResult; onAction
     * ignores it.
     */
    public final byte kind;
    public final ClipboardAuthChoseActivity activity;

    public ClipboardAuthListener(ClipboardAuthChoseActivity clipboardAuthChoseActivity, byte b) {
        this.kind = b;
        this.activity = clipboardAuthChoseActivity;
    }

    /** Kind 0: a row click of the screen's list (its SettingsAdapter's onItemClickListener); the adapter itself is not read. */
    @Override
    public final Unit invoke(Object adapter, View view, Integer position) {
        onAction(null, view, position.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Looks up the tapped row by position and branches on its setting type; each branch stores the
     * backend that a later result callback reads back.
     */
    @Override
    public final void onAction(ItemListAdapter adapter, View view, int position) {
        SeekableDataInput[] kPropertyArr = ClipboardAuthChoseActivity.delegatedProperties;
        ViewUtils.runWhenLaidOut(view);
        ClipboardAuthChoseActivity clipboardAuthChoseActivity = this.activity;
        SettingsAdapter itemListAdapter = clipboardAuthChoseActivity.settingAdapter;
        ActivityResultLauncher backupClient = clipboardAuthChoseActivity.readLogsGrantLauncher;
        // settingAdapter must be set before any click, or this throws an uninitialized-property
        // exception.
        if (itemListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingAdapter");
            throw null;
        }
        SettingItem settingItem = (SettingItem) itemListAdapter.getItemOrNull(position);
        // A position with no item, such as one past the end, ignores the click.
        if (settingItem == null) {
            return;
        }
        SettingType settingType = settingItem.type;
        if (Intrinsics.areEqual(settingType, SettingType.AuthSetting.AuthByShizuku.INSTANCE)) {
            clipboardAuthChoseActivity.pendingCaptureBackend = CaptureBackend.LocalLogcat;
            // The Shizuku route is stored so that the kind 2 result can fall back to it when the
            // grant screen names no route.
            clipboardAuthChoseActivity.pendingReadLogsGrantRoute = PluginHost.Shizuku;
            clipboardAuthChoseActivity.awaitingCaptureAction = OnboardingStep.GrantReadLogs;
            ReadLogsGrantActivity.companion.getClass();
            backupClient.launch(PlatformBridge.createReadLogsIntent(clipboardAuthChoseActivity, PluginHost.Shizuku), null);
            return;
        }
        if (Intrinsics.areEqual(settingType, SettingType.AuthSetting.AuthByAdb.INSTANCE)) {
            clipboardAuthChoseActivity.pendingCaptureBackend = CaptureBackend.LocalLogcat;
            // The ADB path clears the stored route and launches the grant screen with the
            // read_logs_adb_only_chooser flag set to true.
            clipboardAuthChoseActivity.pendingReadLogsGrantRoute = null;
            clipboardAuthChoseActivity.awaitingCaptureAction = OnboardingStep.GrantReadLogs;
            ReadLogsGrantActivity.companion.getClass();
            Intent putExtra = new Intent(clipboardAuthChoseActivity, (Class<?>) ReadLogsGrantActivity.class).putExtra("read_logs_adb_only_chooser", true);
            putExtra.getClass();
            backupClient.launch(putExtra, null);
            return;
        }
        if (Intrinsics.areEqual(settingType, SettingType.AuthSetting.AuthByRoot.INSTANCE)) {
            // Increments setupRevision and remembers the new value; the root result is acted on
            // only while the two still match. For example, revision 4 becomes 5 and 5 is stored;
            // if a later click on one of the four direct types bumps it to 6, a root result
            // arriving afterwards is ignored.
            clipboardAuthChoseActivity.rootRequestRevision = Long.valueOf(clipboardAuthChoseActivity.setupRevision += 1);
            clipboardAuthChoseActivity.pendingCaptureBackend = CaptureBackend.Root;
            clipboardAuthChoseActivity.pendingReadLogsGrantRoute = null;
            clipboardAuthChoseActivity.awaitingCaptureAction = OnboardingStep.GrantRoot;
            ActivityResultLauncher rootAuthLauncher = clipboardAuthChoseActivity.rootAuthLauncher;
            String name = SettingType.AuthSetting.AuthByRoot.INSTANCE.getName();
            rootAuthLauncher.launch(AuthRootActivity.navigate(clipboardAuthChoseActivity, name), null);
            return;
        }
        // These four types run their action immediately, without a grant screen; setupRevision is
        // still bumped and rootRequestRevision cleared, so any outstanding root result is dropped.
        if (Intrinsics.areEqual(settingType, SettingType.AuthSetting.AuthByShizukuEnhanced.INSTANCE) || Intrinsics.areEqual(settingType, SettingType.AuthSetting.AuthByShizukuDirect.INSTANCE) || Intrinsics.areEqual(settingType, SettingType.AuthSetting.AuthByShizukuDirectExtended.INSTANCE) || Intrinsics.areEqual(settingType, SettingType.AuthSetting.AuthByAccessibility.INSTANCE)) {
            // Only the four arms for the types tested above can match here, because Root and
            // Shizuku returned earlier; Unknown cannot be reached from this branch.
            CaptureBackend backendKind = settingType.equals(SettingType.AuthSetting.AuthByRoot.INSTANCE) ? CaptureBackend.Root : settingType.equals(SettingType.AuthSetting.AuthByShizuku.INSTANCE) ? CaptureBackend.LocalLogcat : settingType.equals(SettingType.AuthSetting.AuthByShizukuEnhanced.INSTANCE) ? CaptureBackend.ShizukuUserService : settingType.equals(SettingType.AuthSetting.AuthByShizukuDirect.INSTANCE) ? CaptureBackend.ShizukuDirectUserService : settingType.equals(SettingType.AuthSetting.AuthByShizukuDirectExtended.INSTANCE) ? CaptureBackend.ShizukuDirectExtendedUserService : settingType.equals(SettingType.AuthSetting.AuthByAccessibility.INSTANCE) ? CaptureBackend.Accessibility : CaptureBackend.Unknown;
            clipboardAuthChoseActivity.setupRevision++;
            clipboardAuthChoseActivity.rootRequestRevision = null;
            clipboardAuthChoseActivity.pendingCaptureBackend = backendKind;
            clipboardAuthChoseActivity.pendingReadLogsGrantRoute = null;
            clipboardAuthChoseActivity.runAuthAction(backendKind);
        }
    }

    @Override
    public final void onResult(Object obj) {
        PluginHost pluginHost;
        byte b = this.kind;
        ClipboardAuthChoseActivity clipboardAuthChoseActivity = this.activity;
        switch (b) {
            // A true result with a pending backend continues setup; false, null or no stored
            // backend resets setup state.
            case 1: {
                Boolean bool = (Boolean) obj;
                CaptureBackend backendKind = clipboardAuthChoseActivity.pendingCaptureBackend;
                clipboardAuthChoseActivity.awaitingCaptureAction = null;
                if (Intrinsics.areEqual(bool, Boolean.TRUE) && backendKind != null) {
                    clipboardAuthChoseActivity.runAuthAction(backendKind);
                    return;
                } else {
                    ClipboardAuthChoseActivity.resetSetupState(clipboardAuthChoseActivity);
                    return;
                }
            }
            case 2: {
                ActivityResult activityResultInfo = (ActivityResult) obj;
                SeekableDataInput[] kPropertyArr = ClipboardAuthChoseActivity.delegatedProperties;
                activityResultInfo.getClass();
                CaptureBackend backendKind = clipboardAuthChoseActivity.pendingCaptureBackend;
                clipboardAuthChoseActivity.awaitingCaptureAction = null;
                Intent data = activityResultInfo.getData();
                String stringExtra;
                Object candidate;
                // Resolves the route named by the read_logs_granted_route extra by comparing
                // PluginHost constant names; a missing intent, a missing extra or an unmatched
                // name gives null.
                if (data == null || (stringExtra = data.getStringExtra("read_logs_granted_route")) == null) {
                    pluginHost = null;
                } else {
                    Iterator<?> it = java.util.Arrays.asList(PluginHost.values()).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                        if (Intrinsics.areEqual(((PluginHost) candidate).name(), stringExtra)) {
                            break;
                        }
                    }
                    pluginHost = (PluginHost) candidate;
                }
                // On RESULT_OK with a backend pending, a route returned by the screen takes
                // priority; otherwise the route stored at click time is kept, which is Shizuku for
                // the Shizuku row and null for ADB.
                if (activityResultInfo.getResultCode() == Activity.RESULT_OK && backendKind != null) {
                    if (pluginHost == null) {
                        pluginHost = clipboardAuthChoseActivity.pendingReadLogsGrantRoute;
                    }
                    clipboardAuthChoseActivity.pendingReadLogsGrantRoute = pluginHost;
                    clipboardAuthChoseActivity.runAuthAction(backendKind);
                    return;
                }
                // A cancelled or failed grant, or one with no backend recorded, resets setup
                // state.
                ClipboardAuthChoseActivity.resetSetupState(clipboardAuthChoseActivity);
                return;
            }
            default: {
                CaptureBackend backendKind;
                ActivityResult activityResultInfo2 = (ActivityResult) obj;
                SeekableDataInput[] kPropertyArr2 = ClipboardAuthChoseActivity.delegatedProperties;
                activityResultInfo2.getClass();
                ClipboardAuthChoseActivity clipboardAuthChoseActivity2 = this.activity;
                Long revision = clipboardAuthChoseActivity2.rootRequestRevision;
                // Proceeds only if this result answers the latest root request:
                // rootRequestRevision is set, equals the current setupRevision, and the backend is
                // still Root. Any other result returns without touching state; unlike the other
                // kinds, this path leaves awaitingCaptureAction as it is.
                if (revision != null && clipboardAuthChoseActivity2.setupRevision == revision.longValue() && clipboardAuthChoseActivity2.pendingCaptureBackend == (backendKind = CaptureBackend.Root)) {
                    if (activityResultInfo2.getResultCode() == Activity.RESULT_OK) {
                        Intent data2 = activityResultInfo2.getData();
                        // Success needs both RESULT_OK and a true root_setup_completed extra;
                        // setup then continues in a coroutine on the activity's lifecycle scope,
                        // using Root and the stored route.
                        if (data2 != null && data2.getBooleanExtra("root_setup_completed", false)) {
                            PluginHost pluginHost2 = clipboardAuthChoseActivity2.pendingReadLogsGrantRoute;
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(clipboardAuthChoseActivity2), null, null,
                                    new ClipActionCoroutine2(clipboardAuthChoseActivity2, backendKind, pluginHost2, null, (byte) 22), 3);
                            return;
                        }
                    }
                    // A current root request that was cancelled or did not complete resets setup
                    // state.
                    ClipboardAuthChoseActivity.resetSetupState(clipboardAuthChoseActivity2);
                }
                return;
            }
        }
    }
}
