package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {

    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(
            2,
            ChannelSupport.class,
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
        ChannelSegment nullSegment = ChannelSupport.NULL_SEGMENT;
        return new ChannelSegment(index, previousSegment, Objects.requireNonNull(previousSegment.owner), 0);
    }
}
