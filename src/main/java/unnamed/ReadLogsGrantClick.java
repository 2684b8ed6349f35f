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
                ReadLogsGrantActivityCompanion companion = ReadLogsGrantActivity.companion;
                it.getClass();
                GrantMode mode = activity.actionState;
                AuthState state = activity.hasReadLogsPermission() ? Granted.INSTANCE : NotGranted.INSTANCE;
                mode.getClass();
                int i = mode.ordinal();
                NoAction noAction = NoAction.INSTANCE;
                Object decideGrantAction = null;
                // The first mode always acts on the state; the second one only when permission is missing
                switch (i) {
                    case 0:
                        decideGrantAction = new ActionWithState(state);
                        break;
                    case 1:
                        if (!state.equals(Granted.INSTANCE)) {
                            if (!state.equals(NotGranted.INSTANCE)) {
                                BranchErrors.fail();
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
                        BranchErrors.fail();
                        return null;
                }
                if (decideGrantAction.equals(noAction)) {
                    activity.finishWithResult();
                } else if (decideGrantAction instanceof ActionWithState) {
                    AuthState state2 = ((ActionWithState) decideGrantAction).state;
                    if (state2.equals(NotGranted.INSTANCE)) {
                        PluginConfig2 selectedMethod = activity.selectedMethod;
                        PluginConfig2 pluginConfig2 = PluginConfig2.GrantOrVerificationFailure;
                        if (selectedMethod != pluginConfig2) {
                            activity.selectedMethod = pluginConfig2;
                            SurfaceResult surfaceResult = activity.screenRoute;
                            if (surfaceResult != null) {
                                ShizukuDiagnostic createCompatibilityReport = PreferencesSerializer.createCompatibilityReport(activity, DeviceManufacturerDetector.detect(), CollectionUtilsKt.singletonList(surfaceResult), pluginConfig2);
                                if (createCompatibilityReport != null) {
                                    LogUtil.logInfo(createCompatibilityReport.getMessage(), "ReadLogsGrantActivity");
                                }
                            }
                        }
                    }
                    activity.refreshAuthState(state2, state2.equals(NotGranted.INSTANCE));
                } else {
                    BranchErrors.fail();
                    return null;
                }
                return unit;
            default:
                View it2 = (View) obj;
                ReadLogsGrantActivityCompanion companion3 = ReadLogsGrantActivity.companion;
                it2.getClass();
                activity.handleBack();
                return unit;
        }
    }
}
