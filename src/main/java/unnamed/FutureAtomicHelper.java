package unnamed;

import kotlinx.coroutines.flow.Flow;

import android.content.Context;

public abstract class FutureAtomicHelper {
    /** Whether the app's accessibility service is enabled, following the system setting. */
    public static final Flow createDataStore(Context context) {
        return AccessibilitySettingFlow.create(context);
    }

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
