/*
 * Gives static access to one shared hub object, which must be assigned to hub before use. Posting
 * appends the event to the hub's extra list and then launches a coroutine on the hub's primary
 * scope carrying that event. Registering a listener appends it to the hub's store list. While hub
 * is null, both calls end in an illegal-state error asking for init(scope).
 */
package unnamed;

import java.util.ArrayList;

public abstract class CoreEventHubAccessor {
    /**
     * Shared hub, null until assigned, and read by both methods without synchronization.
     */
    public static CopyEventDetector hub;

    public static void postEvent(CoreEvent coreEvent) {
        coreEvent.getClass();
        CopyEventDetector copyEventDetector = hub;
        if (copyEventDetector != null) {
            if (copyEventDetector == null) {
                ViewDragCallback.throwUninitialized("_bus");
                throw null;
            }
            ((ArrayList) copyEventDetector.extra).add(coreEvent);
            CoroutineLauncher.launch((ContextScope) copyEventDetector.primary, null, null, new ClipAppCoroutine(copyEventDetector, coreEvent, null, (byte) 21), 3);
            return;
        }
        WindowHelper.throwIllegalState("CoreEventHub not initialized. Call init(scope) first.");
    }

    public static void registerListener(CoreEventListener coreEventListener) {
        CopyEventDetector copyEventDetector = hub;
        if (copyEventDetector != null) {
            if (copyEventDetector == null) {
                ViewDragCallback.throwUninitialized("_bus");
                throw null;
            }
            ((ArrayList) copyEventDetector.store).add(coreEventListener);
            return;
        }
        WindowHelper.throwIllegalState("CoreEventHub not initialized. Call init(scope) first.");
    }
}
