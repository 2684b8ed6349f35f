/*
 * Runs each submitted task by posting it to a LooperHandler, either one passed in (variant 0) or
 * one built on the main looper (variant 1); execute does the same post in both variants.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final byte variant;
    public final Handler handler;

    public MainThreadExecutor(LooperHandler looperHandler) {
        this.variant = (byte) 0;
        this.handler = looperHandler;
    }

    public MainThreadExecutor() {
        this.variant = (byte) 1;
        this.handler = new LooperHandler(Looper.getMainLooper());
        Looper.getMainLooper();
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Both branches post the task in the same way; the variant records only which constructor
        // built the executor.
        switch (this.variant) {
            case 0:
                LooperHandler looperHandler = (LooperHandler) this.handler;
                looperHandler.post(runnable);
                break;
            default:
                LooperHandler looperHandler2 = (LooperHandler) this.handler;
                looperHandler2.post(runnable);
                break;
        }
    }
}
