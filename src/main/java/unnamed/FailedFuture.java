/*
 * Holds the Throwable a future failed with; the static block builds one instance around a fixed
 * FailureException and discards it.
 */
package unnamed;

public final class FailedFuture {
    public final Throwable cause;

    static {
        FailureException failure = new FailureException("Failure occurred while trying to finish a future.", (byte) 3);
        new FailedFuture(failure);
    }

    public FailedFuture(Throwable cause) {
        boolean enabled = Flags.ENABLED;
        this.cause = cause;
    }
}
