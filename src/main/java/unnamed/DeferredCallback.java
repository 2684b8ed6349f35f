package unnamed;

/** A piece of work posted to run later; TaskRunner2 runs it through invoke(). */
public interface DeferredCallback {
    void invoke();
}
