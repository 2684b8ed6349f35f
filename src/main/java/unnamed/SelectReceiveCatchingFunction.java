/*
 * A function reference to CommandChannel.processResultSelectReceiveCatching with three parameters.
 * invoke turns the value received in a select into a ResultWrapper4. The channel's CLOSED marker
 * is first replaced by a ClosedReceiveChannel that carries the channel's close cause.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveCatchingFunction extends FunctionRef implements SelectFunction {
    public static final SelectReceiveCatchingFunction INSTANCE = new SelectReceiveCatchingFunction(3, CommandChannel.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public SelectReceiveCatchingFunction(int p0, Class p1, String p2, String p3, int p4) {
        super(p0, p1, p2, p3, p4);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        CommandChannel receiver = (CommandChannel) p0;
        AtomicLongFieldUpdater atomicfu = CommandChannel.stateUpdater;
        // The marker is compared by identity, so only the exact CLOSED object is converted. Every
        // other value, null included, is wrapped as it is.
        if (p2 == ChannelMarkers.CLOSED) {
            p2 = new ClosedReceiveChannel(receiver.getCloseCause());
        }
        return new ResultWrapper4(p2);
    }
}
