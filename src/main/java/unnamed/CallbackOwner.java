package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The owner of pending invocations (PendingInvocation): its coroutine context is the one a
 * slot-released handle is released with.
 */
public class CallbackOwner {
    public final CoroutineContext context;

    public CallbackOwner(CoroutineContext context) {
        this.context = context;
    }
}
