/*
 * Serializes OnlineTracker as three maps in a fixed order: the string-to-boolean online keys map,
 * then name-to-id and id-to-name string maps. Size, write and read walk the same converters in the
 * same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOnlineTracker implements FfiConverterRustBuffer<OnlineTracker> {
    public static final FfiConverterTypeOnlineTracker INSTANCE = new FfiConverterTypeOnlineTracker();

    private FfiConverterTypeOnlineTracker() {}

    @Override
    public long allocationSize_I7RO_PI(OnlineTracker value) {
        value.getClass();
        return FfiConverterMapStringBoolean.INSTANCE.allocationSize_I7RO_PI(value.getOnlineKeys()) +
                FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getNameToId()) +
                FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getIdToName());
    }

    @Override
    public void write(OnlineTracker value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // The two string-to-string maps share one converter, so writing them in the other order
        // would still read back without error but would put each map in the other field.
        FfiConverterMapStringBoolean.INSTANCE.write(value.getOnlineKeys(), buf);
        FfiConverterMapStringString.INSTANCE.write(value.getNameToId(), buf);
        FfiConverterMapStringString.INSTANCE.write(value.getIdToName(), buf);
    }

    @Override
    public OnlineTracker read(ByteBuffer buf) {
        buf.getClass();
        // Left to right evaluation makes these reads follow the write order exactly.
        return new OnlineTracker(
            FfiConverterMapStringBoolean.INSTANCE.read(buf),
            FfiConverterMapStringString.INSTANCE.read(buf),
            FfiConverterMapStringString.INSTANCE.read(buf)
        );
    }
}
