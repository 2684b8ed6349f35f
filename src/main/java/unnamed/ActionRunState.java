package unnamed;

/**
 * State of the action link screen: the text it shows, whether the action is ready to run, running,
 * or finished.
 */
public final class ActionRunState {
    public final String statusText;
    public final boolean ready;
    public final boolean running;
    public final boolean finished;

    public ActionRunState(String statusText, boolean ready, boolean running, boolean finished) {
        this.statusText = statusText;
        this.ready = ready;
        this.running = running;
        this.finished = finished;
    }

    /**
     * A state that is not ready to run; mask marks the arguments left at their defaults, and a
     * null text is empty.
     */
    public ActionRunState(int mask, String statusText, boolean running, boolean finished) {
        this(statusText == null ? "" : statusText, false, running, finished);
    }
}
