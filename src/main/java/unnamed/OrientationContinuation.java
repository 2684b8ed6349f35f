/*
 * Kotlin coroutine frame for QuickInputSettings.saveQuickInputCodeWindowPosition: the fields keep
 * the repository, orientation and size across suspension points.
 */
package unnamed;

import app.welrizo.v1.bean.enums.ScreenOrientation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrientationContinuation extends ContinuationImpl {
    public StateSource repository;
    public ScreenOrientation screenOrientation;
    public int width;
    public int height;
    public Object result;
    public int label;

    public OrientationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed, so the re-entered call
        // continues from the saved state and ignores its placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return QuickInputSettings.INSTANCE.saveQuickInputCodeWindowPosition(null, null, 0, 0, this);
    }
}
