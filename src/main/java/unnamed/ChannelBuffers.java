package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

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
        BufferOverflow onBufferOverflow;
        if (capacity == -1) {
            capacity = 0;
            onBufferOverflow = BufferOverflow.DROP_OLDEST;
        } else {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        if (flow instanceof FusibleFlow) {
            return ((FusibleFlow) flow).fuse(EmptyCoroutineContext.INSTANCE, capacity, onBufferOverflow);
        }
        return new ChannelFlowOperatorImpl(flow, EmptyCoroutineContext.INSTANCE, capacity, onBufferOverflow);
    }
}
