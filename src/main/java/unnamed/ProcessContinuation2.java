/*
 * Suspension frame for SessionRepository.loadSession that keeps a String in L$0 and an
 * ExecutionMode in L$1 across suspension. On resume it stores the result, sets the sign bit of
 * label, and re-enters loadSession with null arguments plus this frame, so the call continues from
 * the saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
    public String L$0;
    public ExecutionMode L$1;
    public int label;
    public Object result;
    public final SessionRepository $this;

    public ProcessContinuation2(SessionRepository this_, Continuation $completion) {
        super($completion);
        this.$this = this_;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.$this.loadSession(null, null, this);
    }
}
