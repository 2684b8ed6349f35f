/*
 * Resettable state keeping a long in an AtomicLong that starts at -1. reset stores max(-j, 0) for
 * the current value j, so -1 becomes 1 and 5 becomes 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TimestampHolder extends ResettableState {
    public static final int INITIAL;
    public final AtomicLong lastTimestamp = new AtomicLong(-1);

    static {
        INITIAL = 0;
        new Placeholder((byte) 1);
    }

    public TimestampHolder() {
    }

    @Override // unnamed.ResettableState
    public final void reset() {
        long j;
        AtomicLong atomicLong = this.lastTimestamp;
        j = atomicLong.get();
        atomicLong.set(Math.max(-j, 0L));
    }
}
