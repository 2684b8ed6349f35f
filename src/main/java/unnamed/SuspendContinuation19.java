/*
 * Continuation that carries the state of CopyEventDetector.execute across a suspension: its fields
 * keep values between resumptions, and label tracks where to resume.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation of {@link CopyEventDetector#execute}; on resumption it calls
 * {@code execute(null, null, null, this)} again.
 */
public final class SuspendContinuation19 extends ContinuationImpl {
    public ServiceKind owner;
    public SyncServiceHolder request;
    public CaptureBackend provider;
    public Mutex client;

    public Object result;

    public int label;

    public final CopyEventDetector outer;

    public SuspendContinuation19(CopyEventDetector copyEventDetector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = copyEventDetector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so execute can tell a
        // resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        Object objV = this.outer.execute(null, null, null, this);
        // A further suspension is passed up unchanged, and any finished value is wrapped in
        // Result2.
        return objV == CoroutineSingletons.COROUTINE_SUSPENDED ? objV : new Result2(objV);
    }
}
