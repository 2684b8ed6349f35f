package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * The thread a blocking block runs on while its job can cancel it (SuspendTaskCoroutine case 10).
 * Registered on the job as a cancelling handler: cancellation interrupts the thread as long as the
 * block is still working. States: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
public final class InterruptibleThreadState implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    // Updated through Unsafe, looked up by this exact name
    private volatile int _state;

    public final Thread targetThread = Thread.currentThread();

    public DisposableHandle cancelHandle;

    /** Called when the block has returned or thrown: no interrupt may reach the thread after it. */
    public final void clearInterrupt() {
        while (true) {
            int state = this._state;
            if (state == 0) {
                if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    DisposableHandle handle = this.cancelHandle;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (state == 3) {
                // The interrupt was delivered: it is cleared so it does not leak to later work
                Thread.interrupted();
                return;
            } else if (state != 2) {
                invalidState(state);
                throw null;
            }
            // 2: the interrupt is being delivered, wait for it
        }
    }

    /** The job is cancelling: the thread is interrupted if the block still runs. */
    @Override
    public final Unit invoke(Throwable cause) {
        while (true) {
            int state = this._state;
            if (state == 0) {
                if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                    this.targetThread.interrupt();
                    this._state = 3;
                    return Unit.INSTANCE;
                }
            } else if (state == 1 || state == 2 || state == 3) {
                return Unit.INSTANCE;
            } else {
                invalidState(state);
                throw null;
            }
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(InterruptibleThreadState.class.getDeclaredField("_state"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
