package unnamed;

/** Kind 8: rethrows a background failure on the thread that runs it (the main thread). */
public final class FailureRunnable implements Runnable {
    public final Throwable failure;
    public final byte kind;

    public FailureRunnable(Throwable failure, byte kind) {
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public final void run() {
        throw new RuntimeException(this.failure);
    }
}
