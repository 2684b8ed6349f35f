/*
 * Merges any number of flows into one ChannelLimitedFlowMerge with an empty coroutine context,
 * channel capacity -2 (the buffered default) and suspending on overflow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelLimitedFlowMerge;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class FlowMerges {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = 0;
        SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }

    public static final ChannelLimitedFlowMerge merge(Flow... flowArr) {
        Object flows;
        // With no arguments an empty list is merged rather than wrapping a zero-length array.
        if (flowArr.length == 0) {
            flows = EmptyList.INSTANCE;
        } else {
            flows = new SwitchIterable(flowArr, (byte) 0);
        }
        return new ChannelLimitedFlowMerge((Iterable) flows, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
