/*
 * Suspension frame for ShizukuAuthActivity.resolvePackageStatus that saves no locals beyond label
 * and result.
 */
package unnamed;

import app.welrizo.v1.ui.settings.ShizukuAuthActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShizukuAuthContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ShizukuAuthActivity activity;

    public ShizukuAuthContinuation4(ShizukuAuthActivity shizukuAuthActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = shizukuAuthActivity;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumed frame, and resolvePackageStatus then picks up from the label
        // with this frame.
        this.label |= Integer.MIN_VALUE;
        ShizukuAuthCompanion companion = ShizukuAuthActivity.companion;
        return this.activity.resolvePackageStatus(this);
    }
}
