package unnamed;

/**
 * A task due at a given time (ScheduledRunnable runs its runnable then).
 */
public abstract class TimedTask implements Runnable {
    public final long time;

    public TimedTask(long time) {
        this.time = time;
    }
}
