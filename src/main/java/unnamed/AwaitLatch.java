package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Opens its latch once the task it listens to succeeds, fails or is canceled. kind only records
 * which caller made it.
 */
public final class AwaitLatch implements ResultCallback9, ExceptionCallback2, CancelCallback {
    public final byte kind;
    public final CountDownLatch latch = new CountDownLatch(1);

    public AwaitLatch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        this.latch.countDown();
    }

    @Override
    public final void onError(Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }
}
