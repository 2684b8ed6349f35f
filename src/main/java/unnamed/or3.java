package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adds e, f and j on top of fm5 and FlowCollector.
 */
public interface or3 extends fm5, FlowCollector {
    void e();

    boolean f(Object value);

    cw5 j();
}
