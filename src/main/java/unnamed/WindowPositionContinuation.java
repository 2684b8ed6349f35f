/*
 * Suspension frame for QuickInputSettings.saveQuickInputWindowPosition. Its fields keep the
 * session, orientation, window mode and page numbers across a suspension, and invokeSuspend
 * resumes the call with this frame.
 */
package unnamed;

import app.welrizo.v1.bean.enums.QuickInputWindowMode;
import app.welrizo.v1.bean.enums.ScreenOrientation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowPositionContinuation extends ContinuationImpl {
    public Object pendingResult;

    public StateSource session;

    public ScreenOrientation orientation;

    public QuickInputWindowMode windowMode;

    public int pageCount;

    public int pageIndex;

    public int label;

    public WindowPositionContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // Setting the top bit of label marks this frame as resumed. The call below is passed only
        // nulls and zeros, so its state travels in this frame's fields.
        this.label |= Integer.MIN_VALUE;
        return QuickInputSettings.INSTANCE.saveQuickInputWindowPosition(null, null, null, 0, 0, this);
    }
}
