/*
 * Keeps an integer state in a shared-flow buffer, where the newest buffered entry is the current
 * value.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedIntFlow extends EventChannel2 implements ValueProvider {

    public SharedIntFlow(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    public final void addValue(int v) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            // Index head + bufferSize - 1, masked by length - 1, picks the newest slot: head 5,
            // size 3 and length 8 give slot 7. The lock makes the read and the emit one step.
            emitValue(((Number) objArr[(((int) (replayIndex + ((int) ((head() + this.bufferSize) - replayIndex)))) - 1) & objArr.length - 1]).intValue() + v);
        }
    }

    @Override
    public final Object getValue() {
        Integer integer;
        synchronized (this) {
            Object[] objArr = this.buffer;
            int r = (int) (replayIndex + (((int) ((head() + this.bufferSize) - replayIndex)) + 0));
            integer = ((Number) objArr[(r - 1) & objArr.length - 1]).intValue();
        }
        return integer;
    }
}
