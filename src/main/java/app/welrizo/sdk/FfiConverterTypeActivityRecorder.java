/*
 * Passes an ActivityRecorder as a long handle. lower and lift convert between the object and its
 * handle, and read and write move that handle as 8 bytes in a ByteBuffer.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeActivityRecorder implements FfiConverter<ActivityRecorder, Long> {
    public static final FfiConverterTypeActivityRecorder INSTANCE = new FfiConverterTypeActivityRecorder();

    private FfiConverterTypeActivityRecorder() {
    }

    @Override
    public Long lower(ActivityRecorder value) {
        return (Long) value.uniffiCloneHandle();
    }

    @Override
    public ActivityRecorder lift(Long value) {
        return new ActivityRecorder(UniffiWithHandle.INSTANCE, (long) value);
    }

    @Override
    public ActivityRecorder read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public void write(ActivityRecorder value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    @Override
    public long allocationSize_I7RO_PI(ActivityRecorder value) {
        // This is always 8, the size of the long that write puts.
        return 8L;
    }
}
