package unnamed;

import app.welrizo.v1.ui.settings.ShizukuAuthActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds runSelfTest's locals across suspension points.
 */
public final class ShizukuAuthContinuation2 extends ContinuationImpl {
    public ShizukuClipboardBridge bridge;
    public FullCaptureOptions captureOptions;
    public ObjectHolder holder;
    public ClipboardCapabilityFacts capabilityFacts;
    public SelfTestResult selfTestResult;
    public final ShizukuAuthActivity activity;
    public int label;
    public Object result;

    public ShizukuAuthContinuation2(ShizukuAuthActivity shizukuAuthActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = shizukuAuthActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this as a resumption, so runSelfTest continues with this
        // object rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        ShizukuAuthNavigator shizukuAuthNavigator = ShizukuAuthActivity.activityListLock;
        return this.activity.runSelfTestBridge(this);
    }
}
