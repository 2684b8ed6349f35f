/*
 * Continuation that stores showClip's suspended state and calls back into the controller's
 * showClip when it is resumed.
 */
package unnamed;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.v1.bean.QuickPanelSourceFrom;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds showClip's locals and its progress label across suspension points.
 */
public final class QuickPasteContinuation extends ContinuationImpl {
    public ClipHistoryItem item;
    public final DialogController controller;
    public SharedStateHolder sourceStep;
    public QuickPanelController request;
    public ClipRequest host;
    public QuickPanelSourceFrom.Copy source;
    public Object result;
    public int labelBits;

    public QuickPasteContinuation(DialogController dialogController, Continuation completion) {
        super(completion);
        this.controller = dialogController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells showClip that this is a resumption and not a new call.
        // showClip then runs with null arguments and takes its state from this object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.controller.showClip(null, null, this);
    }
}
