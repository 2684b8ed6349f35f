package unnamed;

public final class NonRetryingCall extends RetryingCall {
    @Override
    public final boolean shouldRecover(Throwable th) {
        return false;
    }

    public NonRetryingCall(CancellableTask cancellableTask) {
        super(cancellableTask);
    }
}
