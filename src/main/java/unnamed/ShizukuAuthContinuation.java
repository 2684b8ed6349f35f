/*
 * Holds the suspended state of ShizukuAuthActivity.runVerification$app. On resume it saves the
 * result, marks label with its sign bit and re-enters that method with this frame, returning
 * whatever that call returns.
 */
package unnamed;

import app.welrizo.v1.ui.settings.ShizukuAuthActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShizukuAuthContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShizukuAuthActivity owner;

    public ShizukuAuthContinuation(ShizukuAuthActivity shizukuAuthActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = shizukuAuthActivity;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.label |= Integer.MIN_VALUE;
        ShizukuAuthNavigator shizukuAuthNavigator = ShizukuAuthActivity.activityListLock;
        return this.owner.runVerification$app(this);
    }
}
