package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import app.welrizo.v1.App;
import app.welrizo.v1.R;

import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One class carries eight small suspend bodies, picked by variant; the context is the only
 * captured state, so any variant can be rebuilt from it.
 */
public final class ClipboardStatusTask extends ArityContinuation implements BinaryFunction {
    public final byte variant;
    public final Context $context;

    public ClipboardStatusTask(Context context, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.$context = context;
    }

    @Override // unnamed.ArityContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        // Each variant must rebuild itself with the same variant, or a restarted body would run
        // different code. Any value above 6 is treated as 7.
        switch (this.variant) {
            case 0:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 0);
            case 1:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 1);
            case 2:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 2);
            case 3:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 3);
            case 4:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 4);
            case 5:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 5);
            case 6:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 6);
            default:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 7);
        }
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Variants 3, 4 and 5 drop whatever the body returns and always hand back Unit; every
        // other variant returns the body's own result.
        switch (this.variant) {
            case 0:
                return ((ClipboardStatusTask) create((MapBuilderData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ClipboardStatusTask) create((MapBuilderData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ClipboardStatusTask) create((MapBuilderData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((ClipboardStatusTask) create((MapBuilderData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((ClipboardStatusTask) create((MapBuilderData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((ClipboardStatusTask) create((MapBuilderData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((ClipboardStatusTask) create((MapBuilderData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ClipboardStatusTask) create((MapBuilderData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.ArityContinuation
    public final Object invokeSuspend(Object obj) {
        Object result = null;
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                LinkedHashMap cache = ContextCache.cache;
                return ContextCache.load(this.$context);
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                LinkedHashMap cache = ContextCache.cache;
                return ContextCache.load(this.$context);
            }
            case 2: {
                ModuleStatusUnsupported unsupported = ModuleStatusUnsupported.INSTANCE;
                ResultKt.throwOnFailure(obj);
                Set frameworkStates = ModuleStatusValues.frameworkStates;
                Uri providerUri = ModuleProvider.URI;
                Context context = this.$context;
                // Throws NullPointerException here if the context is null, before any API check.
                context.getClass();
                ModuleStatus status;
                // Below API 29 the provider is never queried and the module is always reported as
                // unsupported.
                if (Build.VERSION.SDK_INT < 29) {
                    status = unsupported;
                } else {
                    // A non-null preflight status is used as is; only null falls through to the
                    // provider call.
                    status = ModuleProvider.preflightStatus(context);
                    if (status == null) {
                        // Ask the module's provider directly and turn any failure into an unavailable status.
                        Object callResult;
                        try {
                            // A null bundle is turned into an exception, so it ends in the same
                            // unavailable path as a failed call.
                            Bundle bundle = context.getContentResolver().call(ModuleProvider.URI, "status", null, null);
                            if (bundle == null) {
                                throw new IllegalArgumentException("Module returned no status");
                            }
                            callResult = new ModuleStatusLoaded(ModuleProvider.parseStatus(bundle));
                        } catch (Throwable th) {
                            callResult = new ResultFailure(th);
                        }
                        Throwable failure = ResultHelper.exceptionOrNull(callResult);
                        if (failure != null) {
                            // The exception's class name becomes the detail text. Anonymous
                            // classes have an empty simple name, so blank names fall back to a
                            // fixed message. The module still counts as installed here.
                            String simpleName = failure.getClass().getSimpleName();
                            callResult = new ModuleStatusUnavailable(StringChecks.isBlank(simpleName) ? "Status call failed" : simpleName, true);
                        }
                        status = (ModuleStatus) callResult;
                    }
                }
                // Checks run in a fixed order: unsupported, not installed, untrusted, unavailable,
                // then loaded. Any other status type reaches noBranchMatched.
                if (status.equals(unsupported)) {
                    result = new ModuleSetupStatus(ModuleSetupStage.UnsupportedAndroid, false, null, null, 14);
                } else if (status.equals(ModuleNotInstalled.INSTANCE)) {
                    result = new ModuleSetupStatus(ModuleSetupStage.NotInstalled, false, null, null, 14);
                } else if (status instanceof ModuleUntrusted) {
                    result = new ModuleSetupStatus(ModuleSetupStage.Untrusted, false, null, ((ModuleUntrusted) status).reason.name(), 6);
                } else if (status instanceof ModuleStatusUnavailable) {
                    ModuleStatusUnavailable unavailable = (ModuleStatusUnavailable) status;
                    result = new ModuleSetupStatus(ModuleSetupStage.TemporarilyUnavailable, unavailable.installed, null, unavailable.detail, 4);
                } else if (status instanceof ModuleStatusLoaded) {
                    ModuleStatusReport report = ((ModuleStatusLoaded) status).report;
                    Integer protocol = report.protocol;
                    String verificationState = report.verificationState;
                    String activationState = report.activationState;
                    String configurationState = report.configurationState;
                    String systemScopeState = report.systemScopeState;
                    String systemCapabilityState = report.systemCapabilityState;
                    String frameworkState = report.frameworkState;
                    // Name of the first report field that is missing or holds an unexpected value.
                    String invalidField = null;
                    // Only protocol 2 is accepted. A null protocol or any other number marks
                    // "protocol" as the invalid field.
                    if (protocol != null && protocol.intValue() == 2) {
                        Set capabilities = report.capabilities;
                        // The report must list the "clipboard.background" capability. A null or
                        // missing set marks "capabilities".
                        if (capabilities != null && capabilities.contains("clipboard.background")) {
                            // Fields are checked in this order and the first one that fails is the
                            // one reported, so reordering changes which field name the user sees
                            // when several are bad.
                            if (!IterableUtils.contains(ModuleStatusValues.frameworkStates, frameworkState)) {
                                invalidField = "frameworkState";
                            } else if (!IterableUtils.contains(ModuleStatusValues.systemCapabilityStates, systemCapabilityState)) {
                                invalidField = "systemCapabilityState";
                            } else if (!IterableUtils.contains(ModuleStatusValues.systemScopeStates, systemScopeState)) {
                                invalidField = "systemScopeState";
                            } else if (!IterableUtils.contains(ModuleStatusValues.configurationStates, configurationState)) {
                                invalidField = "configurationState";
                            } else if (!IterableUtils.contains(ModuleStatusValues.activationStates, activationState)) {
                                invalidField = "activationState";
                            } else if (!IterableUtils.contains(ModuleStatusValues.systemTargetStates, report.systemTargetState)) {
                                invalidField = "systemTargetState";
                            } else if (!IterableUtils.contains(ModuleStatusValues.restartRequirements, report.restartRequirement)) {
                                invalidField = "restartRequirement";
                            } else if (!IterableUtils.contains(ModuleStatusValues.recoveryActions, report.recoveryAction)) {
                                invalidField = "recoveryAction";
                            } else if (!IterableUtils.contains(ModuleStatusValues.nextActions, report.nextAction)) {
                                invalidField = "nextAction";
                            } else if (!IterableUtils.contains(ModuleStatusValues.verificationStates, verificationState)) {
                                invalidField = "verificationState";
                            }
                        } else {
                            invalidField = "capabilities";
                        }
                    } else {
                        invalidField = "protocol";
                    }
                    if (invalidField != null) {
                        // The report and the name of the bad field are kept so the unknown status
                        // can still show both.
                        result = new ModuleSetupStatus(ModuleSetupStage.UnknownStatus, true, report, invalidField);
                    } else if (ViewDragCallback.areEqual(frameworkState, "CONNECTED") && ViewDragCallback.areEqual(systemCapabilityState, "SUPPORTED")
                            && ViewDragCallback.areEqual(systemScopeState, "ACTIVE") && ViewDragCallback.areEqual(configurationState, "READY")) {
                        // Activation must be CURRENT. Any verification value except NOT_READY
                        // passes, so unknown-but-valid values count as ready.
                        if (ViewDragCallback.areEqual(activationState, "CURRENT") && !ViewDragCallback.areEqual(verificationState, "NOT_READY")) {
                            result = new ModuleSetupStatus(ModuleSetupStage.ReadyToStart, true, report, null, 8);
                        } else {
                            result = new ModuleSetupStatus(ModuleSetupStage.ModuleActionRequired, true, report, null, 8);
                        }
                    } else {
                        result = new ModuleSetupStatus(ModuleSetupStage.FrameworkIssue, true, report, null, 8);
                    }
                } else {
                    Unreachable.noBranchMatched();
                }
                return result;
            }
            case 3:
                ResultKt.throwOnFailure(obj);
                // Toast duration 0 is Toast.LENGTH_SHORT. Variants 4 and 5 show the same message.
                Toast.makeText(this.$context, R.string.instant_cloud_sync_large_file_sent, 0).show();
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                Toast.makeText(this.$context, R.string.data_manager_generic_error, 0).show();
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                Toast.makeText(this.$context, R.string.data_manager_generic_error, 0).show();
                return Unit.INSTANCE;
            case 6: {
                ResultKt.throwOnFailure(obj);
                App app = App.instance;
                // Returns null instead of reading the clipboard when access is not allowed.
                if (ClipboardAccess.allowed) {
                    Object systemService = this.$context.getSystemService("clipboard");
                    // Throws if the clipboard service is null rather than returning null.
                    systemService.getClass();
                    result = ((ClipboardManager) systemService).getPrimaryClip();
                }
                return result;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                // Unlike variant 6, this returns the manager with no access check.
                Object systemService = this.$context.getSystemService("clipboard");
                systemService.getClass();
                return (ClipboardManager) systemService;
            }
        }
    }
}
