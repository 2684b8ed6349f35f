package unnamed;

/** An event carrying the error that ended a flow. */
public final class ErrorEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
