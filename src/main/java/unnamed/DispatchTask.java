/*
 * Reads a count from a StatsSource through StatsHelper and reports it to a TraceListener: as a
 * cancellation when mode is 0, and as completion for any other mode.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final byte mode;
    public final TraceListener target;
    public final StatsSource callback;

    public DispatchTask(TraceListener target, StatsHelper holder, StatsSource callback, byte mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int bytes = StatsHelper.readCount(callback);
                target.onCancelled(bytes);
                break;
            default:
                int count = StatsHelper.readCount(callback);
                target.onFinished(count);
                break;
        }
    }
}
