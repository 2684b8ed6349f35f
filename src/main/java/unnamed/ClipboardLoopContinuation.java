/*
 * Keeps the suspended state of ClipboardMonitorService.loop between resumptions. Its fields hold
 * the values loop needs after a suspension point, and invokeSuspend calls loop again with this
 * object.
 */
package unnamed;

import app.welrizo.v1.shizuku.ClipboardMonitorService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipboardLoopContinuation extends ContinuationImpl {
    public final ClipboardMonitorService service;
    public Object suspendResult;
    public int labelState;
    public LoopState continuation;
    public ScrollState mutex;
    public long dispatchCount;
    public long resumeTimeA;
    public long resumeTimeB;

    public ClipboardLoopContinuation(ClipboardMonitorService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // Setting the sign bit of labelState marks the call as a resumption, so loop reuses this
        // frame instead of making a new one.
        this.labelState |= Integer.MIN_VALUE;
        return this.service.loop(0L, this);
    }
}
