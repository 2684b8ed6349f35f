package unnamed;

/** An NSD discovery or resolution request failed. */
public final class NsdFailedEvent implements ServiceEvent {
    public final NsdErrorDetails details;

    public NsdFailedEvent(NsdErrorDetails details) {
        this.details = details;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof NsdFailedEvent && this.details.equals(((NsdFailedEvent) o).details));
    }

    @Override
    public final int hashCode() {
        return this.details.hashCode();
    }

    @Override
    public final String toString() {
        return "NsdFailedEvent(details=" + this.details + ")";
    }
}
