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
 * ClipboardStatusTask's kinds 0, 1, 2, 6, which no code constructs (nothing builds a
 * ClipboardStatusTask; they name ContextCache.cache/load, the Module* status classes and
 * ClipboardAccess.allowed, which exist nowhere in this code), moved here line for line. Kept out
 * of the build (listed in build/excluded-sources.txt).
 */
final class ClipboardStatusTaskUncalledKinds {
    Object kind0(Object obj) {
        switch (0) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                LinkedHashMap cache = ContextCache.cache;
                return ContextCache.load(this.$context);
            }
            default:
                return null;
        }
    }

    Object kind1(Object obj) {
        switch (1) {
            case 1: {
                ResultKt.throwOnFailure(obj);
                LinkedHashMap cache = ContextCache.cache;
                return ContextCache.load(this.$context);
            }
            default:
                return null;
        }
    }

    Object kind2(Object obj) {
        switch (2) {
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
            default:
                return null;
        }
    }

    Object kind6(Object obj) {
        switch (6) {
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
            default:
                return null;
        }
    }
}
