/*
 * One shared static MutableStateFlow starting at 0L, so every reader sees any update.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ZeroConstants {
    public static final MutableStateFlow ZERO = StateFlowKt.MutableStateFlow(0L);
}
