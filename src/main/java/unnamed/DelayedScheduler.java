package unnamed;

public interface DelayedScheduler
{
    void dispatch(long delay, uf0 continuation);

    /**
     * By default every implementation delegates to the Main dispatcher's scheduler.
     */
    default Disposable2 schedule(final long delay, final Runnable runnable, final kg1 context) {
        return MainDispatchers.Main.schedule(delay, runnable, context);
    }
}
