package unnamed;

/** Takes the entries handed on to it. */
public interface Sink {
    void delegateEvent(Object entry);
}
