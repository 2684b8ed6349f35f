/*
 * Continuation frame for Controller.process: it holds the locals that survive suspension plus
 * label and result, and on resume it re-enters process with itself so that work continues at the
 * recorded label.
 */
package unnamed;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPreviewItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerContinuation extends ContinuationImpl {
    // Values kept across suspension points.
    public ControllerState state;
    public ControllerInput input;
    public ControllerScope scope;
    public ClipHistoryItem historyItem;
    public ClipPreviewItem previewItem;
    public Object result;
    public int label;
    public final Controller controller;

    public ControllerContinuation(Controller controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so process reuses this frame
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.controller.process(null, this);
    }
}
