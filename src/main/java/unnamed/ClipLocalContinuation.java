/*
 * Coroutine state for emitInstantPreview on OutboundSyncDispatcher, keeping the clip across
 * suspension. On resume it stores the result, sets the top bit of resumeFlags and calls
 * emitInstantPreview again with itself as the continuation.
 */
package unnamed;

import app.welrizo.v1.bean.ClipLocalSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipLocalContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public ClipLocalSource clip;
    public final OutboundSyncDispatcher repository;

    public ClipLocalContinuation(OutboundSyncDispatcher repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.emitInstantPreview(null, null, this);
    }
}
