package unnamed;

/** The crash reporter's session limits (RateConfig). */
public final class SessionSettings {
    public final int maxCustomExceptionEvents;
    public final boolean limited;

    public SessionSettings(int maxCustomExceptionEvents, boolean limited) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.limited = limited;
    }
}
