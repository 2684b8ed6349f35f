/*
 * One lifecycle observer class whose reaction is picked by the kind byte, with first and second
 * holding the two objects that kind needs. Kind 0 forwards each event to a LifecycleCallbacks and
 * then to an optional chained observer. Kind 1 binds a pager fragment once the fragment manager
 * allows it. Kind 2 drops a queued TaskRunnable on destroy. Kind 3 acts once on start. Kind 4
 * follows start, stop and destroy with a BindingHandle. Kind 5 dispatches to an
 * ObserverMethodRegistry's per-event observer lists.
 */
package unnamed;

import android.os.Handler;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverBridge implements LifecycleStateObserver {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The caller chooses the kind. first and second must have the types that kind's branch casts
     * them to; for kind 2 that is a Handler and a TaskRunnable.
     */
    public LifecycleObserverBridge(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The registry goes into second, where the ON_DESTROY branch of kind 4 reads it.
     */
    public LifecycleObserverBridge(BindingHandle handle, BindingOwner bindingOwner, db3 registry) {
        this.kind = 4;
        this.first = handle;
        this.second = registry;
    }

    /**
     * The argument order is reversed in storage: the holder goes into first and the adapter into
     * second, matching the casts in case 1.
     */
    public LifecycleObserverBridge(PagerFragmentAdapter adapter, PagerItemHolder holder) {
        this.kind = 1;
        this.second = adapter;
        this.first = holder;
    }

    public LifecycleObserverBridge(Object observer) {
        this.kind = 5;
        this.first = observer;
        // Reuse the cached observer methods of this class, or collect them once.
        ObserverInfoCache cache = ObserverInfoCache.sharedInstance;
        // observer must be non-null, or getClass throws NullPointerException before anything is
        // stored.
        Class observerClass = observer.getClass();
        ObserverMethodRegistry registry = (ObserverMethodRegistry) cache.infoByClass.get(observerClass);
        this.second = registry == null ? cache.createInfo(observerClass, null) : registry;
    }

    @Override // LifecycleStateObserver
    public final void onStateChanged(ab3 owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                // Each concrete event goes to its matching callback. Afterwards the observer in
                // second, if present, receives the same event.
                LifecycleCallbacks callbacks = (LifecycleCallbacks) this.first;
                switch (event) {
                    case ON_CREATE:
                        callbacks.onCreate(owner);
                        break;
                    case ON_START:
                        callbacks.onStart(owner);
                        break;
                    case ON_RESUME:
                        callbacks.onResume(owner);
                        break;
                    case ON_PAUSE:
                        callbacks.onPause(owner);
                        break;
                    case ON_STOP:
                        callbacks.onStop(owner);
                        break;
                    case ON_DESTROY:
                        callbacks.onDestroy(owner);
                        break;
                    case ON_ANY:
                        // ON_ANY is a marker rather than a real event, and this path returns
                        // without reaching the chained observer.
                        WindowHelper.throwIllegalArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Unreachable.fail();
                        return;
                }
                LifecycleStateObserver next = (LifecycleStateObserver) this.second;
                if (next != null) {
                    next.onStateChanged(owner, event);
                    return;
                }
                return;
            case 1:
                PagerItemHolder holder = (PagerItemHolder) this.first;
                PagerFragmentAdapter adapter = (PagerFragmentAdapter) this.second;
                // Nothing happens while the fragment manager's state is saved. The same check runs
                // again on every later event.
                if (!adapter.fragmentManager.isStateSaved()) {
                    owner.b().f(this);
                    FrameLayout frameLayout = (FrameLayout) holder.itemView;
                    WeakHashMap weakHashMap = ViewTooltips.tooltips;
                    // The pending fragment is bound only when the holder's FrameLayout is attached
                    // to a window; otherwise this event passes without binding.
                    if (frameLayout.isAttachedToWindow()) {
                        adapter.bindPendingFragment(holder);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Only ON_DESTROY acts. Removing the TaskRunnable from the Handler's queue keeps
                // it from running after the owner is destroyed.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((Handler) this.first).removeCallbacks((TaskRunnable) this.second);
                    owner.b().f(this);
                    return;
                }
                return;
            case 3:
                // Only ON_START acts. registerAutoRecreate runs after the call on the db3 in
                // first.
                if (event == Lifecycle.Event.ON_START) {
                    ((db3) this.first).f(this);
                    ((TaggedHolder) this.second).registerAutoRecreate();
                    return;
                }
                return;
            case 4:
                BindingHandle handle = (BindingHandle) this.first;
                switch (event) {
                    // The handle is enabled while the owner is started and disabled once stopped.
                    // ON_DESTROY detaches it, and every other event is ignored.
                    case ON_START:
                        handle.setEnabled(true);
                        return;
                    case ON_STOP:
                        handle.setEnabled(false);
                        return;
                    case ON_DESTROY:
                        handle.detach();
                        ((db3) this.second).f(this);
                        return;
                    default:
                        return;
                }
            default:
                // Kind 5 and any unmatched kind land here. Observers listed for the specific event
                // run first, then those listed for ON_ANY, each called with the observer in first.
                ObserverMethodRegistry registry = (ObserverMethodRegistry) this.second;
                HashMap hashMap = registry.eventObservers;
                ObserverMethodRegistry.invokeObservers((List) hashMap.get(event), owner, event, this.first);
                ObserverMethodRegistry.invokeObservers((List) hashMap.get(Lifecycle.Event.ON_ANY), owner, event, this.first);
                return;
        }
    }
}
