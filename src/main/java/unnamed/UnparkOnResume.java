package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;

public final class UnparkOnResume extends CoroutineJobBase {

    public final ThreadHandle scope;
    public final Thread waiter;

    public UnparkOnResume(
            CoroutineContext context, Thread thread, ThreadHandle scope) {
        super(context, true);
        this.waiter = thread;
        this.scope = scope;
    }

    @Override
    public final void doFinal(Object state) {
        Thread currentThread = Thread.currentThread();
        Thread parkedThread = this.waiter;
        if (!ViewDragCallback.areEqual(currentThread, parkedThread)) {
            LockSupport.unpark(parkedThread);
        }
    }
}
