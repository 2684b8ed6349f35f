package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class FlowDefaults {
    /**
     * Each field gets its own flow instance, even though all are built with the same arguments.
     */
    public static final im5 dragFlow = kp7.b(0, 0, 7);
    public static final im5 refreshFlow = kp7.b(0, 0, 7);
    public static final im5 resetFlow = kp7.b(0, 0, 7);
    /**
     * Both states start at false.
     */
    public static final MutableStateFlow enabledState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow visibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final im5 scrollFlow = kp7.b(0, 0, 7);
    public static final im5 tickFlow = kp7.b(0, 0, 7);
}
