/*
 * Function-reference object for BufferedChannelKt.createSegment. It is used where a two-argument
 * function must build the next ChannelSegment.
 */
package unnamed;

import java.util.Objects;

import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;

public final class CreateSegmentFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {

    /**
     * Arity 2, the owner class, the name and the JVM signature describe the referenced function;
     * the final 1 is passed as flags.
     */
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(
            2,
            BufferedChannelKt.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1
    );

    public CreateSegmentFunction(int arity, Class clazz, String name, String signature, int flags) {
        super(arity, clazz, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long index = ((Number) p1).longValue();
        ChannelSegment previousSegment = (ChannelSegment) p2;
        // Builds a segment with id index that is linked after previousSegment and shares its
        // channel. requireNonNull throws if previousSegment has no channel.
        return new ChannelSegment(index, previousSegment, Objects.requireNonNull(previousSegment.getChannel()), 0);
    }
}
