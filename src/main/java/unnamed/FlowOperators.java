/*
 * Wraps a flow in a FlowOperator driven by a DebounceCollector with a timeout in milliseconds.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public abstract class FlowOperators {
    public static final Flow debounce(Flow Resolver2, long timeoutMillis) {
        // A timeout of 0 returns the input flow itself with no wrapper, and 300 wraps it. A
        // timeout of -1 goes to WindowHelper.throwIllegalArgument, and the null after it is
        // returned only if that call returns.
        if (timeoutMillis >= 0) {
            if (timeoutMillis == 0) {
                return Resolver2;
            }
            return new FlowOperator(new DebounceCollector(new DebounceTimeout(timeoutMillis, (byte) 0), Resolver2, null), (byte) 1);
        }
        WindowHelper.throwIllegalArgument("Debounce timeout should not be negative");
        return null;
    }
}
