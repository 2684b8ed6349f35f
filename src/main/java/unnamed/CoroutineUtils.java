/*
 * Suspending delay support: delay suspends the caller and hands its cancellable continuation to a
 * DelayedScheduler. That scheduler is taken from the coroutine context, or is the main dispatcher
 * when the context holds none.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuation;

public abstract class CoroutineUtils {
    public static final Object delay(long timeMillis, Continuation continuation) {
        // A non-positive delay returns at once without suspending.
        if (timeMillis <= 0) return Unit.INSTANCE;
        kotlinx.coroutines.CancellableContinuationImpl cancellable =
                new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // Long.MAX_VALUE means wait forever: nothing is scheduled, so only cancellation can end
        // the suspension.
        if (timeMillis < Long.MAX_VALUE) {
            getDispatcher(cancellable.getContext()).dispatch(timeMillis, cancellable);
        }
        Object result = cancellable.getResult();
        // COROUTINE_SUSPENDED tells the caller to suspend; any other result means the continuation
        // already finished, which is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    public static final DelayedScheduler getDispatcher(CoroutineContext coroutineContext) {
        CoroutineContext.Element element = coroutineContext.get(PlatformBridge.KIND_2);
        DelayedScheduler scheduler = element instanceof DelayedScheduler
                ? (DelayedScheduler) element
                : null;
        return scheduler == null ? MainDispatchers.Main : scheduler;
    }
}
