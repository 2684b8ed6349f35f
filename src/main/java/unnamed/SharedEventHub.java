/*
 * Global hub that routes connection events to one of two flows. Connecting and progress events
 * become the current state, and a finished event clears that state to null. Any other event goes
 * to a shared flow that delivers it to the subscribers present at that moment.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class SharedEventHub {
    public static final MutableStateFlow stateEvents = StateFlowKt.MutableStateFlow(null);
    /**
     * Read-only views, so consumers can collect the flows but cannot emit into them.
     */
    public static final StateFlow readonlyState = FlowKt.asStateFlow(stateEvents);
    /**
     * No replay and 8 buffer slots. Because overflow is SUSPEND, tryEmit returns false and the
     * event is lost while the buffer is full. With no subscribers, events are simply not kept.
     */
    public static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);
    public static final SharedFlow readonlyEvents = FlowKt.asSharedFlow(events);

    public static void emit(ConnectionState event) {
        if ((event instanceof ConnectingState) || (event instanceof ProgressEvent)) {
            stateEvents.setValue(event);
        } else if (event instanceof ProgressFinishedEvent) {
            stateEvents.setValue(null);
        } else {
            events.tryEmit(event);
        }
    }
}
