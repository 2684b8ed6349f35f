/*
 * Builds the row list for a monitoring status screen by combining settings, permission, auth,
 * prompt and service flows into one StateFlow. The constructor collects DataStore-backed settings
 * flows, this model's own MutableStateFlows, the repository's permission state, the prompt list
 * and sync service status. These go through l69.a, l69.b or DerivedFlow with a lambda per row,
 * then through merge stages into one list. x59.d turns that list into uiState, seeded with two
 * placeholder rows from nearbyItem and backgroundMonitorItem after withSectionHeaders adds section
 * titles.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.datastore.core.DataStore;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.PromptType;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.SettingTypeKt;
import app.welrizo.v1.core.CloudAuthManager;
import app.welrizo.v1.service.SyncService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MonitorStatusViewModel {
    public final Context context;
    public final LocalNetworkPermissionManager repository;
    /**
     * Uses a SupervisorJob, so one failing child coroutine does not cancel the others; all of them
     * run on Dispatchers.Default.
     */
    public final CoroutineScope scope;
    /**
     * Local inputs: selectedBackend and streamFailed feed selectedBackendRow, pendingBackend and
     * nearbyEnabled feed pendingBackendRow, and backgroundEnabled feeds nearbyRow.
     */
    public final MutableStateFlow selectedBackend;
    public final MutableStateFlow pendingBackend;
    public final MutableStateFlow backgroundEnabled;
    public final MutableStateFlow streamFailed;
    public final MutableStateFlow nearbyEnabled;
    /**
     * Row list with section titles, which starts as the two placeholder rows.
     */
    public final StateFlow uiState;

    public MonitorStatusViewModel(Context context, ScopeProvider scopeProvider, LocalNetworkPermissionManager repository) {
        // getClass throws early for a null scope provider or repository; context is not checked.
        scopeProvider.getClass();
        repository.getClass();
        this.context = context;
        this.repository = repository;
        // Created before any flow is built, because x59.d at the end needs it.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        this.selectedBackend = StateFlowKt.MutableStateFlow(null);
        pendingBackend = StateFlowKt.MutableStateFlow(null);
        // The same Boolean.FALSE is the starting value of all three flag flows.
        Boolean initialFlag = Boolean.FALSE;
        this.backgroundEnabled = StateFlowKt.MutableStateFlow(initialFlag);
        streamFailed = StateFlowKt.MutableStateFlow(initialFlag);
        nearbyEnabled = StateFlowKt.MutableStateFlow(initialFlag);
        // One flow shared by most rows below: rootPermission, serviceRow, quickInputRow,
        // statusRow, permissionRow, accessRow and both permission rows.
        Flow backgroundMonitoring = QuickInputSettings.observeClipboardBackgroundMonitoring(ContextProvider.dataStore(context));
        DataStore settingsStore = ContextProvider.dataStore(context);
        SettingType.SourceFrom.Clipboard clipboard = SettingType.SourceFrom.Clipboard.INSTANCE;
        // Looked up with the Clipboard source's name and its default enabled value.
        Flow clipboardSourceEnabled = QuickInputSettings.observeSourceEnabled(settingsStore, clipboard.getName(), SettingTypeKt.getDefaultEnabled(clipboard));
        Flow foregroundService = QuickInputSettings.observeForegroundService(ContextProvider.dataStore(context));
        Flow quickInputVisibility = QuickInputSettings.observeQuickInputVisibility(ContextProvider.dataStore(context));
        // distinctUntilChanged drops repeated equal values, so rows built on this flow recompute
        // only when it changes.
        Flow quickInputVisible = FlowKt.distinctUntilChanged(new MappedFlow(quickInputVisibility, (byte) 7));
        Flow quickInputWindowEnabled = QuickInputSettings.observeQuickInputWindowEnabled(ContextProvider.dataStore(context));
        Flow quickBarEnabled = QuickInputSettings.observeQuickBarEnabled(ContextProvider.dataStore(context));
        CoroutineScope viewModelScope = this.scope;
        // Combines visibility, the window setting and the bar setting into a single deduplicated
        // quick-input state.
        Flow quickInputState = FlowKt.distinctUntilChanged(l69.b(quickInputVisible, quickInputWindowEnabled, quickBarEnabled, new StateCombineLambda(4, null)));
        Flow quickInputVisibilityForAccess = QuickInputSettings.observeQuickInputVisibility(ContextProvider.dataStore(context));
        // A second visibility flow is mapped with byte 8 instead of 7 and feeds only statusRow.
        Flow accessibilityRequired = FlowKt.distinctUntilChanged(new MappedFlow(quickInputVisibilityForAccess, (byte) 8));
        Flow permissionMethod = MonitoringPreferences.methodFlow(ContextProvider.dataStore(context));
        Flow permissionMethodSetting = QuickInputSettings.INSTANCE.observePermissionMethod(ContextProvider.dataStore(context));
        // Four quick-input settings reduced by FlagCombineLambdas.quickInputEnabled; the result
        // feeds quickInputRow, statusRow and systemRow.
        Flow quickInputEnabled = FlowKt.distinctUntilChanged(l69.a(QuickInputSettings.observeQuickInputWindowEnabled(ContextProvider.dataStore(context)),
                QuickInputSettings.observeQuickInputAliasEnabled(ContextProvider.dataStore(context)),
                QuickInputSettings.observeQuickBarEnabled(ContextProvider.dataStore(context)),
                QuickInputSettings.observeQuickInputCodeBehavior(ContextProvider.dataStore(context)),
                FlagCombineLambdas.quickInputEnabled));
        SharedFlow authStateChanges = CloudAuthManager.stateChanges;
        ClipActionCoroutine authAction = new ClipActionCoroutine(2, null, (byte) 4);
        TransformedFlow authTransform = new TransformedFlow(authAction, authStateChanges);
        // Auth state changes pass through ClipActionCoroutine and jh5 and are deduplicated; both
        // backend rows read this one flow.
        Flow authState = FlowKt.distinctUntilChanged(new jh5(authTransform, (byte) 0));
        MutableStateFlow nearbyState = NearbyServiceController.stateAlias;
        // Filled only after all flows are built, with the placeholder nearby and background rows.
        ServiceStatusRow[] initialRows = new ServiceStatusRow[2];
        // Used both as a flow for nearbyRow and accessStateRow and, further down, for its current
        // value to build the placeholder nearby row.
        StateFlow accessState = repository.getPermissionState();
        // The nearby row reacts to the nearby service state, the permission state and
        // backgroundEnabled.
        DerivedFlow nearbyRow = l69.b(nearbyState, accessState, this.backgroundEnabled, new ServiceStatusLambda(this, null, (byte) 1));
        // The two backend rows share authState; the selected one pairs with streamFailed, the
        // pending one with nearbyEnabled, and their lambdas differ only by byte 0 and 1.
        DerivedFlow selectedBackendRow = l69.b(authState, this.selectedBackend, streamFailed, new BackendStatusLambda(this, null, (byte) 0));
        DerivedFlow pendingBackendRow = l69.b(authState, pendingBackend, nearbyEnabled, new BackendStatusLambda(this, null, (byte) 1));
        // Four settings flows reduced by RootPermissionFlow; the result is one of backgroundRow's
        // inputs.
        DerivedFlow rootPermission = l69.a(backgroundMonitoring, clipboardSourceEnabled, permissionMethod, permissionMethodSetting, new RootPermissionFlow(5, null));
        PromptType monitorFailedPrompt = PromptType.BACKGROUND_MONITOR_FAILED;
        StateFlow prompts = scopeProvider.prompts;
        // Two DerivedFlows read the same prompts flow, each given one prompt type.
        DerivedFlow monitorFailedPrompts = new DerivedFlow(prompts, monitorFailedPrompt, (byte) 13);
        PromptType streamFailedPrompt = PromptType.CLIPBOARD_MONITOR_STREAM_FAILED;
        DerivedFlow streamFailedPrompts = new DerivedFlow(prompts, streamFailedPrompt, (byte) 13);
        StateFlow serviceStatus = SyncService.Companion.getServiceStatusFlow();
        // The background row combines rootPermission, the two prompt flows and the sync service
        // status.
        DerivedFlow backgroundRow = l69.a(rootPermission, monitorFailedPrompts, streamFailedPrompts, serviceStatus, new BackgroundStatusLambda(this, null, (byte) 1));
        // The inner stage reduces four settings with NullableMapper, and the outer stage adds the
        // running state and the service status.
        DerivedFlow serviceRow = l69.b(l69.a(backgroundMonitoring, clipboardSourceEnabled, foregroundService, permissionMethod, new NullableMapper(5, null, (byte) 1)), SyncService.runningState, serviceStatus,
                new ServiceStatusLambda(this, null, (byte) 0));
        Flow systemState = SystemFlows.observe(context);
        QuickInputRowLambda quickInputRowLambda = new QuickInputRowLambda(this, null);
        Flow[] quickInputSources = {systemState, quickInputState, backgroundMonitoring, permissionMethod, quickInputEnabled};
        // A five-flow array with byte 10, the same form used for statusRow and for merging the
        // permission rows.
        DerivedFlow quickInputRow = new DerivedFlow(quickInputSources, quickInputRowLambda, (byte) 10);
        MutableStateFlow grantState = GrantState.current;
        StatusMapper statusMapper = new StatusMapper(this, null);
        Flow[] statusSources = {backgroundMonitoring, permissionMethod, accessibilityRequired, grantState, quickInputEnabled};
        DerivedFlow statusRow = new DerivedFlow(statusSources, statusMapper, (byte) 10);
        // The third input watches grantState through StateWatchFlow, joins it with the y49.a
        // emitter through te2.a and deduplicates the result.
        DerivedFlow permissionRow = l69.b(backgroundMonitoring, permissionMethod, FlowKt.distinctUntilChanged(te2.a(y49.a(new EmitterLambda(2, null)), new StateWatchFlow(grantState, (byte) 1))),
                new BackendStatusLambda(this, null, (byte) 2));
        // Grant state mapped together with the context, then deduplicated.
        Flow contextGrant = FlowKt.distinctUntilChanged(new ContextMappedFlow(grantState, context, (byte) 1));
        AccessRowLambda accessRowLambda = new AccessRowLambda(this, null);
        // Pairs the background monitoring setting with the context-mapped grant state.
        PairedFlow accessRow = new PairedFlow(backgroundMonitoring, contextGrant, accessRowLambda, (byte) 1);
        // Both permission rows read the same three inputs; their lambdas differ only by byte 0 and
        // 1.
        DerivedFlow primaryPermissionRow = l69.b(backgroundMonitoring, permissionMethod, grantState, new PermissionRowLambda(this, null, (byte) 0));
        DerivedFlow secondaryPermissionRow = l69.b(backgroundMonitoring, permissionMethod, grantState, new PermissionRowLambda(this, null, (byte) 1));
        // Derived from the repository's permission state, with this model passed in and byte 14.
        DerivedFlow accessStateRow = new DerivedFlow(accessState, this, (byte) 14);
        DerivedFlow systemRow = l69.b(quickInputEnabled, SystemFlows.observe(context), grantState, new SystemRowLambda(this, null));
        // Merge stage: the four service-related row flows go through ServiceRowsLambda.
        DerivedFlow serviceRows = l69.a(nearbyRow, selectedBackendRow, pendingBackendRow, backgroundRow, new ServiceRowsLambda(5, null));
        DerivedFlow statusRows = l69.b(serviceRow, quickInputRow, statusRow, new StatusMergeLambda(4, null));
        PermissionRowsLambda permissionRowsLambda = new PermissionRowsLambda(null);
        Flow[] permissionRows = {permissionRow, accessRow, primaryPermissionRow, secondaryPermissionRow, accessStateRow};
        // Final merge of the service rows, the status rows, the five permission rows and systemRow
        // through CombineLambda; equal consecutive lists are not emitted again.
        Flow rows = FlowKt.distinctUntilChanged(l69.a(serviceRows, statusRows, new DerivedFlow(permissionRows, permissionRowsLambda, (byte) 10), systemRow, new CombineLambda(this, null, (byte) 1)));
        // Rows shown until the combined flows emit.
        ClipboardState clipboardState = (ClipboardState) accessState.getValue();
        // Placeholder nearby row: unknown block reason, the repository's current clipboard state,
        // not refreshing.
        initialRows[0] = nearbyItem(UnknownBlockReason.INSTANCE, clipboardState, false);
        // Everything off with the Unknown backend gives NOT_CONFIGURED and status_disabled with
        // the BACKGROUND_MONITOR_DISABLED prompt, so this placeholder starts flagged for
        // attention.
        initialRows[1] = backgroundMonitorItem(false, false, false, false, CaptureBackend.Unknown, null, null);
        // The placeholder list gets its section titles before it is passed to x59.d with the rows
        // flow and the scope.
        this.uiState = x59.d(rows, viewModelScope, withSectionHeaders(CollectionsKt.listOf(initialRows)));
        x59.d(FlowKt.distinctUntilChanged(new StateMappedFlow(this.uiState, (byte) 2)), viewModelScope, initialFlag);
    }

    /**
     * Works in two steps: a labeled block picks status, text and prompt from the flags and service
     * status, then the backend's ordinal picks the method label; needsAttention follows whether a
     * prompt was chosen.
     */
    public static ServiceStatusRow backgroundMonitorItem(boolean monitoringEnabled, boolean sourceEnabled, boolean monitorFailed, boolean streamFailed, CaptureBackend captureBackend, AuthMode authMode, ServiceStatus serviceStatus) {
        AuthMode logcatMode = authMode;
        // getClass rejects a null backend; authMode and serviceStatus may be null.
        captureBackend.getClass();
        boolean attention = true;
        Integer methodLabel = null;
        StatusResult statusResult;
        // Each outcome assigns statusResult and breaks out; the two failure cases share the
        // assignment at the end of the enabled branch.
        resolve: {
            // If either the monitoring setting or the clipboard source is off, the row is not
            // configured, whatever the failure flags say.
            if (monitoringEnabled && sourceEnabled) {
                RowStatus error = RowStatus.ERROR;
                PromptType promptType;
                // streamFailed is checked first, so when both flags are set the stream prompt and
                // status_error win.
                if (!streamFailed) {
                    if (!monitorFailed) {
                        CaptureBackend root = CaptureBackend.Root;
                        RowStatus ok = RowStatus.OK;
                        // A backend other than Root shows running as soon as both settings are on
                        // and no failure is flagged; only Root looks at the service status.
                        if (captureBackend != root) {
                            statusResult = new StatusResult(ok, R.string.status_running, null);
                            break resolve;
                        }
                        // Root with no service status, or with one still starting, drops out to
                        // TRANSITIONAL with status_unknown.
                        if (serviceStatus != null) {
                            MonitorState state = serviceStatus.state;
                            if (!(state instanceof MonitorStarting)) {
                                if (state instanceof MonitorStarted) {
                                    MonitorRuntime runtime = serviceStatus.runtime;
                                    // Running requires a runtime whose backend is Root and which
                                    // is ready, plus an active status. For example, a started
                                    // status whose runtime is not ready falls through to stopped.
                                    if ((runtime != null ? runtime.backend : null) == root && runtime != null && runtime.ready && serviceStatus.active) {
                                        statusResult = new StatusResult(ok, R.string.status_running, null);
                                        break resolve;
                                    }
                                }
                                // Any other state, or a started one that fails those checks, is
                                // ERROR with status_stopped and the stream-failed prompt.
                                PromptType streamPrompt = PromptType.CLIPBOARD_MONITOR_STREAM_FAILED;
                                statusResult = new StatusResult(error, R.string.status_stopped, streamPrompt);
                                break resolve;
                            }
                        }
                        RowStatus transitional = RowStatus.TRANSITIONAL;
                        statusResult = new StatusResult(transitional, R.string.status_unknown, null);
                        break resolve;
                    }
                    promptType = PromptType.BACKGROUND_MONITOR_FAILED;
                } else {
                    promptType = PromptType.CLIPBOARD_MONITOR_STREAM_FAILED;
                }
                // Reaching here with streamFailed false means monitorFailed was set, which gives
                // status_needs_permission with BACKGROUND_MONITOR_FAILED.
                int textRes = streamFailed ? R.string.status_error : R.string.status_needs_permission;
                statusResult = new StatusResult(error, textRes, promptType);
            } else {
                PromptType promptType = PromptType.BACKGROUND_MONITOR_DISABLED;
                RowStatus notConfigured = RowStatus.NOT_CONFIGURED;
                statusResult = new StatusResult(notConfigured, R.string.status_disabled, promptType);
            }
        }
        // The method label depends on the backend's ordinal; ordinal 0 leaves it null.
        switch (captureBackend.ordinal()) {
            case 0:
                break;
            case 1:
                {
                    int labelRes;
                    // A label comes from the auth mode only when that mode's backend is
                    // LocalLogcat; a null mode or any other backend gets the fixed fallback label.
                    if (authMode != null) {
                        if (authMode.getBackend() != CaptureBackend.LocalLogcat) {
                            logcatMode = null;
                        }
                        if (logcatMode != null) {
                            labelRes = ClipSettingsHelperKt.getMethodLabelRes(logcatMode);
                        } else {
                            labelRes = R.string.background_monitoring_method_shizuku_or_adb;
                        }
                    } else {
                        labelRes = R.string.background_monitoring_method_shizuku_or_adb;
                    }
                    methodLabel = labelRes;
                    break;
                }
            case 2:
                methodLabel = R.string.root;
                break;
            case 3:
                methodLabel = R.string.accessibility;
                break;
            case 4:
                methodLabel = R.string.authorize_via_shizuku_enhanced;
                break;
            case 5:
                methodLabel = R.string.authorize_via_shizuku_direct;
                break;
            case 6:
                methodLabel = R.string.authorize_via_shizuku_direct_extended;
                break;
            default:
                Unreachable.noWhenBranch();
                return null;
        }
        PromptType promptType = statusResult.prompt;
        // True for the disabled and error outcomes, which carry a prompt, and false for running
        // and unknown, which do not.
        boolean needsAttention = promptType == null ? false : attention;
        RowId rowId = RowId.BACKGROUND_MONITOR;
        RowStatus rowStatus = statusResult.status;
        int statusTextRes = statusResult.textRes;
        return new ServiceStatusRow(rowId, R.drawable.icon_background_monitoring, R.string.clipboard_background_monitoring, methodLabel, rowStatus,
                statusTextRes, needsAttention, promptType, 2);
    }

    /**
     * Builds the nearby sync row from a block reason, the clipboard state and a refreshing flag;
     * it never has a method label.
     */
    public static ServiceStatusRow nearbyItem(BlockReason blockReason, ClipboardState clipboardState, boolean refreshing) {
        // A blocked result takes priority over every other case.
        boolean blocked = (clipboardState instanceof MissingRecovery) || (blockReason instanceof BlockedState);
        RowStatus degraded = RowStatus.DEGRADED;
        // Checked in order: blocked gives ERROR, refreshing or checking gives TRANSITIONAL, no
        // block gives OK, and any other reason gives DEGRADED.
        RowStatus rowStatus = blocked ? RowStatus.ERROR : (refreshing || Intrinsics.areEqual(blockReason, CheckingBlockReason.INSTANCE)) ? RowStatus.TRANSITIONAL : Intrinsics.areEqual(blockReason, NoBlockReason.INSTANCE) ? RowStatus.OK : degraded;
        int ordinal = rowStatus.ordinal();
        // The status text follows the RowStatus ordinal: 0 is running, 2 needs permission, 3
        // connecting, and any other value stopped.
        int statusTextRes = ordinal != 0
                ? ordinal != 2 ? ordinal != 3 ? R.string.status_stopped : R.string.status_connecting
                : R.string.status_needs_permission : R.string.status_running;
        // Attention is set for DEGRADED or blocked rows, and only blocked rows carry the local
        // network permission prompt.
        boolean needsAttention = rowStatus == degraded || blocked;
        PromptType promptType = blocked ? PromptType.LOCAL_NETWORK_PERMISSION_REQUIRED : null;
        RowId rowId = RowId.NEARBY;
        return new ServiceStatusRow(rowId, R.drawable.icon_data_type_sync_nearby, R.string.nearby_sync, null, rowStatus, statusTextRes, needsAttention, promptType, 18);
    }

    // Puts a section title on the first row of each section.
    public static ArrayList withSectionHeaders(List list) {
        // The output keeps the input order, with one row for each input row.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        // Holds the previous row's section; starting at null means the first row always gets a
        // title.
        RowSection rowSection = null;
        while (iterator.hasNext()) {
            ServiceStatusRow serviceStatusRow = (ServiceStatusRow) iterator.next();
            RowSection currentSection = serviceStatusRow.id.section;
            Integer sectionTitle;
            // A title is added only when the section differs from the previous row's, so a section
            // that comes back gets a second title. For example, sections A, A, B, A are titled on
            // rows 1, 3 and 4.
            if (currentSection != rowSection) {
                int ordinal = currentSection.ordinal();
                int titleRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Unreachable.noWhenBranch();
                            return null;
                        }
                        titleRes = R.string.status_section_optional;
                    } else {
                        titleRes = R.string.status_section_permissions_and_access;
                    }
                } else {
                    titleRes = R.string.status_section_services;
                }
                sectionTitle = titleRes;
            } else {
                sectionTitle = null;
            }
            RowId rowId = serviceStatusRow.id;
            rowSection = rowId.section;
            int iconRes = serviceStatusRow.iconRes;
            int titleRes = serviceStatusRow.titleRes;
            Integer detailRes = serviceStatusRow.detailRes;
            RowStatus status = serviceStatusRow.status;
            int statusTextRes = serviceStatusRow.statusTextRes;
            boolean needsAttention = serviceStatusRow.needsAttention;
            PromptType prompt = serviceStatusRow.prompt;
            status.getClass();
            // Each output row is a new ServiceStatusRow that carries the computed title and the
            // input row's other fields.
            arrayList.add(new ServiceStatusRow(rowId, sectionTitle, iconRes, titleRes, detailRes, status, statusTextRes, needsAttention, prompt));
        }
        return arrayList;
    }
}
