/*
 * Holds the suspended state of LocalLogcatSource.collectFrom, so that when the coroutine resumes,
 * the same call picks up with its saved label, result and two Jobs.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState9 extends ContinuationImpl {
    /**
     * Both Job fields keep their values across suspension points of collectFrom.
     */
    public Job second;
    public Job first;
    public final LocalLogcatSource owner;
    public int label;
    public Object result;

    public ContinuationState9(LocalLogcatSource localLogcatSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = localLogcatSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks a resumed call for collectFrom
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectFrom(this);
    }
}
