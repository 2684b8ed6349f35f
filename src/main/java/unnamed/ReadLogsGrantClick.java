/*
 * Handles the two clicks of the read-logs grant screen. One decides, from the activity's
 * actionState and the current read-logs permission, whether to finish or to refresh the shown
 * state; the other delegates to the activity's handleBack. Permission is sampled once per click as
 * Authorized or Unauthorized and mapped to NoAction or ActionWithState, and that decision drives
 * the activity.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import app.welrizo.v1.ui.settings.ReadLogsGrantActivity;
import kotlin.jvm.functions.Function1;

// Click handlers of ReadLogsGrantActivity; type 0 is the grant button, any other value goes back.
public final class ReadLogsGrantClick implements Function1 {
    public final byte type;
    public final ReadLogsGrantActivity activity;
    public ReadLogsGrantClick(ReadLogsGrantActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ReadLogsGrantActivity activity = this.activity;
        switch (this.type) {
            case 0:
                View it = (View) obj;
                PlatformBridge companion = ReadLogsGrantActivity.companion;
                // getClass() on the argument is a null check that throws before any state is read.
                it.getClass();
                PrimaryAction mode = activity.actionState;
                // Permission is read once here, so the decision and the refresh below see the same
                // value.
                ReadLogsAuthState state = activity.hasReadLogsPermission() ? Authorized.INSTANCE : Unauthorized.INSTANCE;
                mode.getClass();
                int i = mode.ordinal();
                NoAction noAction = NoAction.INSTANCE;
                // Every switch path that does not end in Unreachable.fail assigns a decision
                // before it is used.
                Object decideGrantAction = null;
                // The first mode always acts on the state; the second one only when permission is missing
                switch (i) {
                    case 0:
                        decideGrantAction = new ActionWithState(state);
                        break;
                    case 1:
                        if (!state.equals(Authorized.INSTANCE)) {
                            if (!state.equals(Unauthorized.INSTANCE)) {
                                Unreachable.fail();
                                return null;
                            } else {
                                decideGrantAction = new ActionWithState(state);
                                break;
                            }
                        } else {
                            decideGrantAction = noAction;
                            break;
                        }
                    default:
                        Unreachable.fail();
                        return null;
                }
                // NoAction arises only in the second mode with permission granted, and then the
                // activity finishes with a result.
                if (decideGrantAction.equals(noAction)) {
                    activity.finishWithResult();
                } else if (decideGrantAction instanceof ActionWithState) {
                    ReadLogsAuthState state2 = ((ActionWithState) decideGrantAction).state;
                    if (state2.equals(Unauthorized.INSTANCE)) {
                        CompatibilityTrigger selectedMethod = activity.selectedMethod;
                        CompatibilityTrigger pluginConfig2 = CompatibilityTrigger.GrantOrVerificationFailure;
                        // The trigger is recorded only on the switch to
                        // GrantOrVerificationFailure, so repeated taps while unauthorized log the
                        // compatibility report once until selectedMethod is set to something else.
                        if (selectedMethod != pluginConfig2) {
                            activity.selectedMethod = pluginConfig2;
                            PluginHost surfaceResult = activity.screenRoute;
                            if (surfaceResult != null) {
                                // The report needs a non-null screenRoute, wrapped as a
                                // one-element list together with the detected manufacturer; a null
                                // report is simply not logged.
                                ShizukuDiagnostic createCompatibilityReport = PreferencesSerializer.createCompatibilityReport(activity, DeviceManufacturerDetector.detect(), CollectionUtilsKt.singletonList(surfaceResult), pluginConfig2);
                                if (createCompatibilityReport != null) {
                                    LogUtil.logInfo(createCompatibilityReport.getMessage(), "ReadLogsGrantActivity");
                                }
                            }
                        }
                    }
                    // The second argument is true exactly when permission is missing; for example,
                    // the first mode with permission granted refreshes with Authorized and false.
                    activity.refreshAuthState(state2, state2.equals(Unauthorized.INSTANCE));
                } else {
                    Unreachable.fail();
                    return null;
                }
                return unit;
            default:
                View it2 = (View) obj;
                PlatformBridge companion3 = ReadLogsGrantActivity.companion;
                it2.getClass();
                activity.handleBack();
                return unit;
        }
    }
}
