package unnamed;

/**
 * A piece of work whose end is marked by the coroutine that finishes it (SuspendTaskRunner tag 6
 * sets completed).
 */
public class TaskRunner {
    public volatile boolean completed;

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
