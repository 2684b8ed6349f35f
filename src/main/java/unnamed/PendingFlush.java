package unnamed;

/** A piece of work posted to run later; TaskRunner2 runs it through flush(). */
public interface PendingFlush {
    void flush();
}
