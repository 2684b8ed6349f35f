/*
 * Builds an identifier from ten bytes: seconds since the epoch (4 bytes), the millisecond
 * remainder (2), a process-wide counter (2) and the process id (2). These bytes are hex encoded
 * and combined with a prefix of a random seed that is created once per process. The counter keeps
 * ids made in the same millisecond by one process distinct until it wraps after 65536 values.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueId {

    public static final AtomicLong counter = new AtomicLong(0L);
    /**
     * Hashed from a random UUID and the current time, computed once when the class loads and
     * shared by every id.
     */
    public static final String seed = HashUtils.hashToHex(UUID.randomUUID()
                                               .toString() + System.currentTimeMillis());
    public final String value;


    public UniqueId() {
        final long time = new Date().getTime();
        final ByteBuffer timeBuffer = ByteBuffer.allocate(4);
        // Epoch seconds are truncated to 32 bits.
        timeBuffer.putInt((int) (time / 1000));
        timeBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) timeBuffer).position(0);
        final byte[] timeBytes = timeBuffer.array();
        // time % 1000 is always below 1000, so it fits in the two bytes kept.
        final byte[] msBytes = toShortBytes(time % 1000);

        final byte[] countBytes = toShortBytes(counter.incrementAndGet());
        final byte[] pid = toShortBytes(Integer.valueOf(android.os.Process.myPid())
                .shortValue());


        final byte[] timeSecs = new byte[]{timeBytes[0], timeBytes[1], timeBytes[2], timeBytes[3], msBytes[0], msBytes[1], countBytes[0], countBytes[1], pid[0], pid[1]};

        final String uId = HashUtils.toHex(timeSecs);

        this.value = String.format(Locale.US, ""
                                   , uId.substring(0, 12)
                                   , uId.substring(12, 16)
                                   , uId.subSequence(16, 20)
                                   , seed.substring(0, 12))
                .toUpperCase(Locale.US);
    }

    /**
     * Keeps the low 16 bits in big-endian order, which is ByteBuffer's default. For example, 1000
     * gives 0x03, 0xE8, and 70000 gives 0x11, 0x70.
     */
    public static byte[] toShortBytes(final long value) {
        final ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) (int) value);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        final byte[] ms = buffer.array();

        return ms;
    }

    @Override
    public String toString() {
        return value;
    }
}
