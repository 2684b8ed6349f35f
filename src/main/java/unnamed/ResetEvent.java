package unnamed;

/** Search bar event: the window state was reset; it carries no value. */
public final class ResetEvent extends SearchBarEvent {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ResetEvent;
    }

    @Override
    public final int hashCode() {
        return ResetEvent.class.hashCode();
    }

    @Override
    public final String toString() {
        return "ResetEvent";
    }
}
