/*
 * A coroutine whose completion wakes `waiter`, the thread blocked waiting for it, and which also
 * keeps the event loop it runs on.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;

public final class UnparkOnResume extends kotlinx.coroutines.AbstractCoroutine {

    public final kotlinx.coroutines.EventLoop scope;
    public final Thread waiter;

    public UnparkOnResume(
            CoroutineContext context, Thread thread, kotlinx.coroutines.EventLoop scope) {
        // These AbstractCoroutine arguments attach the coroutine to the parent job in the context
        // and start it in the active state.
        super(context, true, true);
        this.waiter = thread;
        this.scope = scope;
    }

    @Override
    public final void afterCompletion(Object state) {
        Thread currentThread = Thread.currentThread();
        Thread parkedThread = this.waiter;
        // A thread that completes its own coroutine is not parked, so it is unparked only when
        // completion happens on some other thread.
        if (!ViewDragCallback.areEqual(currentThread, parkedThread)) {
            LockSupport.unpark(parkedThread);
        }
    }
}
