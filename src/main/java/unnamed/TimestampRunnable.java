/*
 * Carries three timestamps to the owner's delegate and wraps each long as a ULongValue, so the
 * record call can be handed to whatever runs this Runnable.
 */
package unnamed;

public final class TimestampRunnable implements Runnable {
    public final TimestampReporter owner;
    public final long timeA, timeB, timeC;

    public TimestampRunnable(TimestampReporter owner, long timeA, long timeB, long timeC) {
        this.owner = owner;
        this.timeA = timeA;
        this.timeB = timeB;
        this.timeC = timeC;
    }

    @Override
    public final void run() {
        owner.delegate.record(new ULongValue(timeA), new ULongValue(timeB), new ULongValue(timeC));
    }
}
