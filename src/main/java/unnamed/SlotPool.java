/*
 * Pairs a coroutine context with two parallel arrays of equal, fixed capacity: plain values and
 * ThreadContextElements. size starts at 0 and is not changed here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class SlotPool {
    public final CoroutineContext context;
    public final Object[] slots;
    public final ThreadContextElement[] entries;
    public int size;

    public SlotPool(int i, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.slots = new Object[i];
        this.entries = new ThreadContextElement[i];
    }
}
