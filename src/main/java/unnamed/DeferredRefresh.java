package unnamed;

/** A piece of work posted to run later; TaskRunner2 runs it through refresh(). */
public interface DeferredRefresh {
    void refresh();
}
