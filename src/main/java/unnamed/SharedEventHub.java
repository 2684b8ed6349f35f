package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class SharedEventHub {
    public static final MutableStateFlow stateEvents = StateFlowKt.MutableStateFlow(null);
    public static final StateFlowAdapter readonlyState = FlowConvertersKt.asSharedFlow(stateEvents);
    public static final EventChannel2 events = ChannelBuilder.createChannel(0, 8, 1);
    public static final ClipRepository readonlyEvents = FlowConvertersKt.asStateFlow(events);

    public static void emit(ConnectionState event) {
        if ((event instanceof ConnectingState) || (event instanceof ProgressEvent)) {
            stateEvents.compareAndSet(null, event);
        } else if (event instanceof ProgressFinishedEvent) {
            stateEvents.setValue(null);
        } else {
            events.send(event);
        }
    }
}
