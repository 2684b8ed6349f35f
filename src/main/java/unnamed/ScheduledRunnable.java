package unnamed;

/**
 * Timed task that wraps a Runnable. run delegates to it, and toString appends the Runnable's text
 * to the base task's text.
 */
public final class ScheduledRunnable extends TimedTask {

    public final Runnable runnable;

    public ScheduledRunnable(Runnable runnable, long time) {
        super(time);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.runnable;
    }
}
