package unnamed;

/** The failed outcome of a caught call (as Kotlin's Result.failure): holds what was thrown. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
