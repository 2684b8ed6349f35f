/*
 * Picks a channel implementation from a requested capacity and overflow mode. The capacities -2,
 * -1, 0 and Integer.MAX_VALUE are special cases and every other value is used as a buffer size.
 * SUSPEND overflow mostly yields a CommandChannel, while other overflow modes get a
 * BufferedChannel.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFactory {
    /* Bits 2 and 4 of the mask select the default overflow mode and no callback. */
    public static CommandChannel createChannel(int capacity, BufferOverflow coroutineStartMode, UnaryCallback onUndeliveredElement, int defaultsMask) {
        BufferOverflow coroutineStartMode2 = BufferOverflow.SUSPEND;
        // For example, mask 6 sets both bits, so both the overflow and the callback arguments are
        // ignored.
        if ((defaultsMask & 2) != 0) {
            coroutineStartMode = coroutineStartMode2;
        }
        if ((defaultsMask & 4) != 0) {
            onUndeliveredElement = null;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        // An ordinary capacity such as 8 with SUSPEND gives CommandChannel(8);
                        // with any other mode it gives a BufferedChannel of 8 that keeps that
                        // mode.
                        if (coroutineStartMode == coroutineStartMode2) {
                            return new CommandChannel(capacity, onUndeliveredElement);
                        }
                        return new BufferedChannel(capacity, coroutineStartMode, onUndeliveredElement);
                    }
                    return new CommandChannel(Integer.MAX_VALUE, onUndeliveredElement);
                }
                // Capacity 0 stays a zero-slot CommandChannel only with SUSPEND; any other mode
                // gets a one-slot BufferedChannel.
                if (coroutineStartMode == coroutineStartMode2) {
                    return new CommandChannel(0, onUndeliveredElement);
                }
                return new BufferedChannel(1, coroutineStartMode, onUndeliveredElement);
            }
            // Capacity -1 is accepted only with SUSPEND and becomes a one-slot buffer that drops
            // its oldest element. Any other mode goes to throwIllegalArgument, and the null return
            // is reached only if that call returns.
            if (coroutineStartMode == coroutineStartMode2) {
                return new BufferedChannel(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement);
            }
            WindowHelper.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        // Capacity -2 with SUSPEND takes its size from DispatcherDefaults.defaultCapacity.
        if (coroutineStartMode == coroutineStartMode2) {
            Object emptyMarker = CommandChannel.EMPTY;
            CollectorScope.INSTANCE.getClass();
            int defaultCapacity = DispatcherDefaults.defaultCapacity;
            return new CommandChannel(defaultCapacity, onUndeliveredElement);
        }
        return new BufferedChannel(1, coroutineStartMode, onUndeliveredElement);
    }
}
