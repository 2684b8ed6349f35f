package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Adds e, f and j on top of SharedFlow and FlowCollector.
 */
public interface or3 extends SharedFlow, FlowCollector {
    void e();

    boolean f(Object value);

    StateFlow j();
}
