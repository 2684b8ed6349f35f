/*
 * Wraps a required Throwable; FAILURE is a shared holder for a stackless exception.
 */
package unnamed;

public final class FailureHolder {

    public static final FailureHolder FAILURE = new FailureHolder(new StacklessException("Failure occurred while trying to finish a future."));

    public final Throwable cause;

    public FailureHolder(Throwable th) {
        th.getClass();
        this.cause = th;
    }
}
