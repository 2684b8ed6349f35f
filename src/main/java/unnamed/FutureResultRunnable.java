/*
 * Runnable that either cancels an ExecutableFuture or checks its outcome, chosen by kind. 0
 * cancels, and any other value inspects the finished result and forwards a failure to the main
 * thread.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;

public final class FutureResultRunnable implements Runnable {
    public final byte kind;
    public final ExecutableFuture future;

    public FutureResultRunnable(ExecutableFuture executableFuture, byte b) {
        this.kind = b;
        this.future = executableFuture;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Passing true allows the thread running the task to be interrupted.
                this.future.cancel(true);
                return;
            default:
                ExecutableFuture executableFuture = this.future;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // getDone does not wait, so the future must already be done. A failed future
                    // throws ExecutionException, which is handled below.
                    Futures.getDone(executableFuture);
                    return;
                } catch (ExecutionException e) {
                    FailureRunnable failureRunnable = new FailureRunnable(e, (byte) 8);
                    // Lazily create the shared main-thread handler.
                    if (MainHandlerHolder.handler == null) {
                        Object lock = MainHandlerHolder.lock;
                        synchronized (lock) {
                            // Checked again under the lock so that two threads which both saw null
                            // still create only one Handler.
                            if (MainHandlerHolder.handler == null) {
                                MainHandlerHolder.handler = new Handler(Looper.getMainLooper());
                            }
                        }
                    }
                    // The failure is posted to the main looper instead of being thrown on this
                    // thread.
                    MainHandlerHolder.handler.post(failureRunnable);
                    return;
                }
        }
    }
}
