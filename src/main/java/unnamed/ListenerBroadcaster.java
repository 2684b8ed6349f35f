/*
 * Passes a boolean state change to every listener in the owner's shared set, and must be called on
 * the main thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ListenerBroadcaster implements StateListener2 {
    public final SharedStateHolder owner;

    public ListenerBroadcaster(SharedStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void dispatch(boolean enabled) {
        ThreadUtils.assertMainThread("You must call this method on the main thread");
        List listeners;
        synchronized (this.owner) {
            // The set is copied while holding the owner's lock, and the listeners run after the
            // lock is released. A listener can therefore change the set during dispatch without a
            // ConcurrentModificationException.
            listeners = new ArrayList((HashSet) this.owner.payload);
        }
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((StateListener2) it.next()).dispatch(enabled);
        }
    }
}
