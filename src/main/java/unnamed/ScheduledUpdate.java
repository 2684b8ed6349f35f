package unnamed;

/** A piece of work posted to run later; TaskRunner2 runs it through apply(). */
public interface ScheduledUpdate {
    void apply();
}
