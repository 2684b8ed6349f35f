package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The accessibility events, as Items, that the event handlers collect ([shared]). The event bus
 * emits into it; with no collector an event is dropped, and a slow one loses the oldest.
 */
public final class AccessibilityEventQueue {
    public final MutableSharedFlow<Item> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final SharedFlow<Item> shared = FlowKt.asSharedFlow(this.events);

    public final boolean emit(Item item) {
        return this.events.tryEmit(item);
    }
}
