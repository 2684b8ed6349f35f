/*
 * Continuation for a suspending ClipsViewModel.addAlias call. On resume it stores the result,
 * flags state and calls addAlias again with itself. A suspension marker is returned unchanged, and
 * any other value is wrapped in Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public final ClipsViewModel producer;
    public String name;
    public int state;
    public Object result;

    public SuspendContinuation12(ClipsViewModel clipsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.producer = clipsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so the re-entered call can tell it apart from a
        // first call.
        this.state |= Integer.MIN_VALUE;
        Object uploadClip = this.producer.addAlias(null, null, null, this);
        if (uploadClip == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uploadClip;
        }
        return new Result2(uploadClip);
    }
}
