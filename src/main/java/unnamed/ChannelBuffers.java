package unnamed;

import kotlinx.coroutines.flow.Flow;

public abstract class ChannelBuffers {

    /**
     * Applies a buffer that can hold at most the specified number of elements.
     * Accepts -2 (BUFFERED), -1 (CONFLATED, which drops the oldest elements), 0, or any positive value.
     */
    public static Flow buffer(Flow flow, int capacity) {
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Failures.fail(StringConcat.concat(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        d60 onBufferOverflow;
        if (capacity == -1) {
            capacity = 0;
            onBufferOverflow = d60.DROP_OLDEST;
        } else {
            onBufferOverflow = d60.SUSPEND;
        }
        if (flow instanceof go2) {
            return ((go2) flow).a(capacity, onBufferOverflow);
        }
        return new sj0(capacity, onBufferOverflow, b42.X, flow);
    }
}
