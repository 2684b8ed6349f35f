package unnamed;

import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity;

public final class SetupRouterContinuation extends BaseContinuation {

    public MonitoringSetupRouterActivity activity;
    public RouterState flow;
    public CaptureBackend stateStore;
    public int label;
    public Object result;
    public SetupSupport viewModel;
    public final MonitoringSetupRouterActivity hostActivity;

    public SetupRouterContinuation(MonitoringSetupRouterActivity activity, BaseContinuation completion) {
        super(completion);
        hostActivity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the high bit of label before routeSetup is re-entered on hostActivity with this
        // continuation.
        label |= 0x80000000;
        SetupSupport companion = MonitoringSetupRouterActivity.Companion;
        Object objA = this.hostActivity.routeSetup(this);
        return objA;
    }
}
