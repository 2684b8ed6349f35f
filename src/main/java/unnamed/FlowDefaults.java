package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class FlowDefaults {
    /**
     * Each field gets its own flow instance, even though all are built with the same arguments.
     */
    public static final MutableSharedFlow dragFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow refreshFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow resetFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Both states start at false.
     */
    public static final MutableStateFlow enabledState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow visibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow scrollFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableSharedFlow tickFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
