/*
 * Runs one of a fixed set of screen and view-model actions chosen by a kind byte, and also serves
 * as a flow collector that reacts to sync events. The class implements several callback
 * interfaces: invoke, the call shared by the ActionTask and Action forms, goes to dispatch, which
 * casts the receiver held by the base reference to the type its branch needs. Branches toggle
 * window controls, open Android settings screens, start coroutines for device pairing, rebuild a
 * blur, or replace plugin UI state atomically. emit reads the payload given to the second
 * constructor and ignores kind.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;

import app.welrizo.sdk.InstallLink;
import app.welrizo.v1.R;
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantActivity;
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService;
import app.welrizo.v1.ui.settings.AiProviderActivity;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import app.welrizo.sdk.SyncType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A member reference whose dispatch runs one of a fixed set of actions chosen by kind. The
 * receiver must have the type that the chosen branch casts to, or dispatch throws
 * ClassCastException. Actions run for their side effect return Unit.INSTANCE. Kinds 3 to 6,
 * 11 and the default return a value instead.
 */
public final class ActionHandler extends FunctionReference implements ActionTask, Action, FlowCollector {
    /**
     * Picks the branch in dispatch. Kinds with no case (3 to 6, 10, 18 to 20, 23, 24, above 28 and
     * negatives) reach default and do nothing but return Unit; emit has only a default branch, so
     * kind never changes what it does.
     */
    public final byte kind;

    /** The collected value's target in the flow-collector form; null in the member-reference form. */
    public final Object payload;

    /**
     * Member-reference form: the first six arguments go unchanged to the base reference, and
     * payload stays null, so emit, which dereferences the payload, must not be called on an object
     * built here.
     */
    public ActionHandler(final int arity, final Object o, final Class clazz, final String s, final String s2, final int n, final byte kind) {
        super(arity, o, clazz, s, s2, n);
        this.kind = kind;
        this.payload = null;
    }

    /** The flow-collector form (StartupTaskContinuation body 14, camera state): payload is what kind acts on. */
    public ActionHandler(Object payload, byte kind) {
        // Passes empty base-reference arguments, so this form is meant for emit rather than for
        // the receiver-based branches of dispatch.
        super(0, null, null, null, null, 0);
        this.kind = kind;
        this.payload = payload;
    }

    /** The one call of both no-argument forms (ActionTask and Action): runs dispatch. */
    @Override
    public final Object invoke() {
        return dispatch();
    }

    @Override
    public final Object dispatch() {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object o = this.receiver;
        switch (kind) {
            case 0: {
                final AiProviderActivity aiProviderActivity = (AiProviderActivity) o;
                final int defaultMode = AiProviderActivity.STABILITY;
                aiProviderActivity.refreshNotes();
                return unit;
            }
            case 1:
            case 2: {
                final ClipPreviewWindow clipPreviewWindow = (ClipPreviewWindow) o;
                // Flips the controls on every call. Kinds 1 and 2 behave the same.
                clipPreviewWindow.controlsShown ^= true;
                // Runs after the flag changes, so the window is updated from the new value.
                clipPreviewWindow.updateControls();
                return unit;
            }
            case 7: {
                final KeyedEntryActivity keyedEntryActivity = (KeyedEntryActivity) o;
                final int initialState = KeyedEntryActivity.INITIAL_REQUEST;
                keyedEntryActivity.refreshDisclosure();
                return unit;
            }
            case 8: {
                final LocalAdbGrantActivity localAdbGrantActivity = (LocalAdbGrantActivity) o;
                final Set activeStates = LocalAdbGrantActivity.ACTIVE_STATES;
                localAdbGrantActivity.getClass();
                // resolveActivity returns null when no installed activity handles the Do Not
                // Disturb settings action, which is the case the fallback below covers.
                final Intent intent = new Intent("android.settings.ZEN_MODE_SETTINGS");
                // Fall back to the general settings screen when Do Not Disturb settings can't be resolved
                localAdbGrantActivity.settingsLauncher.launch(intent.resolveActivity(localAdbGrantActivity.getPackageManager()) == null
                        ? new Intent("android.settings.SETTINGS") : intent, null);
                return unit;
            }
            case 9: {
                final LocalAdbGrantActivity localAdbGrantActivity2 = (LocalAdbGrantActivity) o;
                final Set activeStates2 = LocalAdbGrantActivity.ACTIVE_STATES;
                localAdbGrantActivity2.getClass();
                final AtomicBoolean serviceRunning = LocalAdbGrantService.serviceRunning;
                // Channel creation runs before the launch, so a channel registered there already
                // exists when the settings screen opens.
                NotificationChannels2.createChannels(localAdbGrantActivity2);
                final ActivityResultLauncher settingsLauncher = localAdbGrantActivity2.settingsLauncher;
                // The two extras are Android's app-package and channel-id settings keys, which
                // point the screen at this app's channel local_adb_pairing_input.
                final Intent intent2 = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                intent2.putExtra("android.provider.extra.APP_PACKAGE", localAdbGrantActivity2.getPackageName());
                intent2.putExtra("android.provider.extra.CHANNEL_ID", "local_adb_pairing_input");
                settingsLauncher.launch(intent2, null);
                return unit;
            }
            case 11:
                // Kind 11 returns the container's quickInputWindow field rather than Unit, and is
                // the only handled kind that does.
                return ((AppContainer) o).quickInputWindow;
            case 12: {
                final PairingOnboardingFragment contextProvider = (PairingOnboardingFragment) o;
                contextProvider.getClass();
                // The lifecycle scope ties the coroutine to the fragment's lifecycle, so it is
                // cancelled once the fragment is destroyed; the fragment is passed twice to the
                // coroutine.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(contextProvider), null, null,
                        new ClipDetailCoroutine(contextProvider, contextProvider, null, (byte) 27), 3);
                return unit;
            }
            case 13: {
                final PairingOnboardingFragment contextProvider2 = (PairingOnboardingFragment) o;
                ((DeviceConnectivityViewModel) contextProvider2.getViewModel()).loadIpServices();
                contextProvider2.switchState(PairingStep.SELECT_DEVICES);
                return unit;
            }
            case 14: {
                final PairingOnboardingFragment contextProvider3 = (PairingOnboardingFragment) o;
                // Builds the PIN from four digit fields. Each read fetches enterPinBinding again
                // and stops through throwUninitialized if it is null; the following throw null
                // keeps the branch from ever continuing.
                final StringBuilder sb = new StringBuilder();
                final EnterPinBinding enterPinBinding = contextProvider3.enterPinBinding;
                if (enterPinBinding == null) {
                    PropertyChecks.throwUninitialized("enterPinBinding");
                    throw null;
                }
                final StringBuilder append = sb.append(enterPinBinding.digit1.getText().toString());
                final EnterPinBinding enterPinBinding2 = contextProvider3.enterPinBinding;
                if (enterPinBinding2 == null) {
                    PropertyChecks.throwUninitialized("enterPinBinding");
                    throw null;
                }
                final StringBuilder append2 = append.append(enterPinBinding2.digit2.getText().toString());
                final EnterPinBinding enterPinBinding3 = contextProvider3.enterPinBinding;
                if (enterPinBinding3 == null) {
                    PropertyChecks.throwUninitialized("enterPinBinding");
                    throw null;
                }
                final StringBuilder append3 = append2.append(enterPinBinding3.digit3.getText().toString());
                final EnterPinBinding enterPinBinding4 = contextProvider3.enterPinBinding;
                if (enterPinBinding4 == null) {
                    PropertyChecks.throwUninitialized("enterPinBinding");
                    throw null;
                }
                // Example: fields holding 1, 2, 3 and 4 give 1234. A field holding 12 with three
                // empty ones gives 12, which has length 2 and is rejected below.
                final String pin = append3.append(enterPinBinding4.digit4.getText().toString()).toString();
                // Only a PIN of exactly four characters starts pairing; any other length ends the
                // action without feedback.
                if (pin.length() != 0 && pin.length() == 4) {
                    final LifecycleCoroutineScope resolveSharedScope = LifecycleOwnerKt.getLifecycleScope(contextProvider3);
                    // Pairing runs on Dispatchers.IO, off the main thread.
                    CoroutineLauncher.launch(resolveSharedScope, Dispatchers.getIO(), null, new PinPairingTask(contextProvider3, pin, null), 2);
                }
                return unit;
            }
            case 15: {
                final PanelBackdropBlur cardHolder = (PanelBackdropBlur) o;
                // Once released, the holder ignores later configuration changes.
                if (!cardHolder.released) {
                    cardHolder.renderer.invoke();
                    cardHolder.logState("configuration changed, rebuilding blur");
                    // backendFailed is cleared before the rebuild so that an earlier failure does
                    // not carry over into the new attempt, and removeBlur runs before updateBlur
                    // so the old blur is dropped first.
                    cardHolder.backendFailed = false;
                    cardHolder.removeBlur("configuration changed");
                    cardHolder.updateBlur();
                }
                return unit;
            }
            case 16: {
                final PluginViewModel pluginViewModel = (PluginViewModel) o;
                final kotlinx.coroutines.flow.MutableStateFlow stateFlow = pluginViewModel.uiState;
                final ApprovalState approval = ((PluginDetailState) stateFlow.getValue()).approval;
                // Acts only while an approval is active. The compareAndSet loop rebuilds the copy
                // from the latest value on every retry, so an update made concurrently by another
                // thread is never overwritten. The copied approval gets the arguments false, true
                // and null.
                if (approval != null && approval.isActive()) {
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            PluginDetailState.copy((PluginDetailState) value, false, null, null, null, null, ApprovalState.copy$default(approval, false, true, null, 63), null,
                            null, null, 991))) {}
                    // The coroutine receives the approval read before the state update, not the
                    // copy stored in the flow.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pluginViewModel), null, null, new MultiTaskContinuation(pluginViewModel, approval, null, (byte) 0), 3);
                }
                return unit;
            }
            case 17: {
                final kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = ((PluginViewModel) o).uiState;
                final ApprovalState approval2 = ((PluginDetailState) stateFlow2.getValue()).approval;
                // The state is replaced when there is no approval or the approval has not
                // finished; a finished approval leaves the state unchanged.
                if (approval2 == null || !approval2.finished) {
                    Object value2;
                    while (!stateFlow2.compareAndSet(value2 = stateFlow2.getValue(),
                            PluginDetailState.copy((PluginDetailState) value2, false, null, null, null, null, null, null, null, null, 991))) {}
                }
                return unit;
            }
            case 21: {
                final PluginImporter pluginImporter = (PluginImporter) o;
                final kotlinx.coroutines.flow.MutableStateFlow stateFlow6 = pluginImporter.uiState;
                final ApprovalState approval3 = ((PluginsUiState) stateFlow6.getValue()).approval;
                // Same pattern as kind 16, applied to the importer's PluginsUiState and handled by
                // ImporterCoroutine.
                if (approval3 != null && approval3.isActive()) {
                    Object value6;
                    while (!stateFlow6.compareAndSet(value6 = stateFlow6.getValue(),
                            PluginsUiState.copy$default((PluginsUiState) value6, null, false, null, null, null, ApprovalState.copy$default(approval3, false, true, null, 63), null,
                            null, null, 479))) {}
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pluginImporter), null, null, new ImporterCoroutine(pluginImporter, approval3, null, (byte) 14), 3);
                }
                return unit;
            }
            case 22: {
                final PluginImporter pluginImporter2 = (PluginImporter) o;
                final kotlinx.coroutines.flow.MutableStateFlow stateFlow7 = pluginImporter2.uiState;
                final ApprovalState approval4 = ((PluginsUiState) stateFlow7.getValue()).approval;
                // Runs only for an approval that exists and has not finished. The payload is
                // released and the registry install is cancelled before the state is replaced.
                if (approval4 != null && !approval4.finished) {
                    PluginImporter.releasePayload(approval4.payload);
                    final String installId = approval4.installId;
                    // Cancelling needs both an install id and a registry; if either is missing,
                    // that step is skipped but the state is still replaced.
                    if (installId != null) {
                        final PluginKitHolder registry = pluginImporter2.getRegistry();
                        if (registry != null) {
                            registry.pluginKit.registryInstallCancel(installId);
                        }
                    }
                    Object value7;
                    while (!stateFlow7.compareAndSet(value7 = stateFlow7.getValue(),
                            PluginsUiState.copy$default((PluginsUiState) value7, null, false, null, null, null, null, null, null, null, 479))) {}
                }
                return unit;
            }
            case 25: {
                // Kinds 25, 26 and 28 perform the same atomic replacement and differ only in the
                // last argument of copy$default.
                final kotlinx.coroutines.flow.MutableStateFlow stateFlow11 = ((PluginImporter) o).uiState;
                Object value10;
                while (!stateFlow11.compareAndSet(value10 = stateFlow11.getValue(),
                        PluginsUiState.copy$default((PluginsUiState) value10, null, false, null, null, null, null, null, null, null, 383))) {}
                return unit;
            }
            case 26: {
                final kotlinx.coroutines.flow.MutableStateFlow stateFlow12 = ((PluginImporter) o).uiState;
                Object value11;
                while (!stateFlow12.compareAndSet(value11 = stateFlow12.getValue(),
                        PluginsUiState.copy$default((PluginsUiState) value11, null, false, null, null, null, null, null, null, null, 255))) {}
                return unit;
            }
            case 27: {
                final PluginImporter pluginImporter7 = (PluginImporter) o;
                final Pair2 pendingInstall = pluginImporter7.getPendingInstall();
                // With no pending install nothing happens. Otherwise the state is replaced exactly
                // as in kind 26 before startInstall is called with the pair's link and registry.
                if (pendingInstall != null) {
                    final InstallLink target = (InstallLink) pendingInstall.first;
                    final PluginKitHolder registry = (PluginKitHolder) pendingInstall.second;
                    final kotlinx.coroutines.flow.MutableStateFlow stateFlow13 = pluginImporter7.uiState;
                    Object value12;
                    while (!stateFlow13.compareAndSet(value12 = stateFlow13.getValue(),
                            PluginsUiState.copy$default((PluginsUiState) value12, null, false, null, null, null, null, null, null, null, 255))) {}
                    pluginImporter7.startInstall(target, registry);
                }
                return unit;
            }
            case 28: {
                final kotlinx.coroutines.flow.MutableStateFlow stateFlow14 = ((PluginImporter) o).uiState;
                Object value14;
                while (!stateFlow14.compareAndSet(value14 = stateFlow14.getValue(),
                        PluginsUiState.copy$default((PluginsUiState) value14, null, false, null, null, null, null, null, null, null, 447))) {}
                return unit;
            }
            default:
                return unit;
        }
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        switch (this.kind) {
            default:
                SyncEvent syncEvent = (SyncEvent) state;
                var consentFlow = (ConfigBuilder2) this.payload;
                var callback = (ClipsMenuAction) consentFlow.callback;
                var adCallbackExpiration = syncEvent.status;
                // PendingMarker.Completed is built as (clipboard write attempted, clipboard write
                // succeeded, item) (CloudEngine), whatever its field names say.
                if (adCallbackExpiration instanceof PendingMarker.Completed) {
                    var type = syncEvent.type;
                    // Example: type CLOUD with trigger Scheduled gives true, so the task below is
                    // skipped; CLOUD with any other trigger gives false.
                    boolean isBackendSync = type == SyncType.CLOUD && syncEvent.trigger == SyncReason.Scheduled;
                    var clipboardSucceeded = ((PendingMarker.Completed) adCallbackExpiration).isCancelled;
                    var wasAttempted = ((PendingMarker.Completed) adCallbackExpiration).isSmallFile;
                    // getClass throws NullPointerException when the event has no type, even though
                    // the comparison above tolerates null.
                    type.getClass();
                    // The callback is told only when isSmallFile is set, and isCancelled then
                    // picks SUCCESS or ERROR.
                    if (wasAttempted) {
                        callback.invoke(clipboardSucceeded ? OperationStatus.SUCCESS : OperationStatus.ERROR);
                    }

                    // The task runs for every completion except a scheduled cloud sync, and never
                    // while FeatureFlags2.enabled is set.
                    if (!isBackendSync && !FeatureFlags2.enabled) {
                        var task = (MainActivityTask) consentFlow.task;
                        task.invoke();
                    }
                } else if (adCallbackExpiration instanceof PendingMarker.Failed) {
                    callback.invoke(OperationStatus.ERROR);
                }
                // Returns without suspending, so the collector goes straight on to the next value.
                return Unit.INSTANCE;
        }
    }
}
