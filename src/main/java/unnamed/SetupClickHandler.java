/*
 * A single click handler used by views of MonitoringSetupRouterActivity, where kind chooses the
 * action. Kind 0 goes back, 1 drives the main setup step, 2 resets the setup, and any other value
 * switches to the ADB route. Every branch returns Unit.
 */
package unnamed;

import android.view.View;

import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class SetupClickHandler implements Function1 {
    public final MonitoringSetupRouterActivity activity;
    public final byte kind;

    public SetupClickHandler(MonitoringSetupRouterActivity activity, byte index) {
        this.kind = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        View view = (View) it;
        // The view.getClass() in each branch fails fast with a NullPointerException when the
        // clicked view is null.
        switch (kind) {
            case 0:
                view.getClass();
                MonitoringSetupRouterActivity activity = this.activity;
                activity.handleBack();
                break;

            case 1:
                view.getClass();
                MonitoringSetupRouterActivity monitoringSetup = this.activity;
                SessionReducer presenter = ((MonitoringSetupFormatter) monitoringSetup.currentState()).presenter;
                // The click does nothing when there is no presenter yet or when the presenter is
                // already refreshing.
                if (presenter == null) {
                    break;
                }
                if (presenter.refreshing) {
                    break;
                }

                CaptureSetupTransaction active = presenter.session;
                // While a session is pending, the click repeats the last action only if it was a
                // RunSetupAction. In that case submitting is set and one OpenSetupRequest goes
                // through handleEffects; otherwise an empty list is sent. updateUi runs either
                // way.
                if (active != null && active.pending) {
                    SetupAction action = presenter.lastAction;
                    RunSetupAction runAction;
                    if (action instanceof RunSetupAction) {
                        runAction = (RunSetupAction) action;
                    } else {
                        runAction = null;
                    }

                    List effs;
                    if (runAction == null) {
                        effs = EmptyList.INSTANCE;
                    } else {
                        presenter.submitting = true;
                        effs = CollectionUtilsKt.singletonList(new OpenSetupRequest(
                                runAction.action,
                                runAction.candidate));
                    }
                    monitoringSetup.handleEffects(effs);
                    monitoringSetup.updateUi();
                    break;
                }

                // With no pending session, the click selects the bound plan's method, or does
                // nothing when no plan is bound.
                MonitoringSetupPlan plan = presenter.binding.plan;
                if (plan != null) {
                    monitoringSetup.selectMethod(plan);
                    break;
                } else {
                    break;
                }

            case 2:
                view.getClass();
                MonitoringSetupRouterActivity monSetupActivity = this.activity;
                monSetupActivity.resetSetup();
                break;

            default:
                MonitoringSetupRouterActivity router = this.activity;
                view.getClass();
                // The ADB family is chosen and the resolver switch turned on before the UI is
                // redrawn.
                router.selectedFamily = SetupFamily.Adb; // active ADB route
                router.resolverSwitchOn = true;
                router.updateUi();
        }
        return Unit.INSTANCE;
    }
}
