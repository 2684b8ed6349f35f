package unnamed;

/**
 * The Guava AbstractFuture.AtomicHelper half of FutureAtomicHelper (its instance methods, which
 * SegmentUpdaters inherited), moved here line for line. Nothing calls them, and they name
 * TrustedFuture, FutureBase and UpdaterSupport, which exist nowhere. Kept out of the build (listed
 * in build/excluded-sources.txt).
 */
final class FutureAtomicHelperUncalledKinds {
    public ListenerNode getAndSetState(TrustedFuture future) {
        ListenerNode empty = ListenerNode.EMPTY;
        return (ListenerNode) SegmentUpdaters.tailUpdater.getAndSet(future, empty);
    }

    public Waiter getAndSetWaiters(TrustedFuture future) {
        Waiter sentinel = Waiter.SENTINEL;
        return (Waiter) SegmentUpdaters.headUpdater.getAndSet(future, sentinel);
    }

    public void lazySetNext(Waiter waiter, Waiter next) {
        SegmentUpdaters.waiterUpdater.lazySet(waiter, next);
    }

    public void lazySetThread(Waiter waiter, Thread thread) {
        SegmentUpdaters.threadUpdater.lazySet(waiter, thread);
    }

    public boolean casState(TrustedFuture future, ListenerNode expect, ListenerNode update) {
        return UpdaterSupport.compareAndSet(SegmentUpdaters.tailUpdater, future, expect, update);
    }

    public boolean casValue(FutureBase future, Object expect, Object update) {
        return UpdaterSupport.compareAndSet(SegmentUpdaters.valueUpdater, future, expect, update);
    }

    public boolean casWaiters(FutureBase future, Waiter expect, Waiter update) {
        return UpdaterSupport.compareAndSet(SegmentUpdaters.headUpdater, future, expect, update);
    }
}
