package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReferenceCounter extends AbstractReleasable {
    public static final Codec defaultCodec;
    public static final KindedThreadLocal defaultFactory;
    public final AtomicInteger count = new AtomicInteger();

    static {
        Codec codec = new Codec((byte) 3);
        defaultCodec = codec;
        defaultFactory = new KindedThreadLocal((byte) 5);
    }

    /**
     * Only decrements the counter. Nothing bounds it at zero or reacts when it reaches zero.
     */
    @Override
    public final void release() {
        this.count.decrementAndGet();
    }
}
