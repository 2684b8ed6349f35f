/*
 * Encodes a NearbySyncFileNotification as the id string, the device, the size and the action time,
 * the last two through the unsigned-long converter. Sizing, write and read follow the same
 * four-field order. The notification's fifth constructor argument is not part of the encoding.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipDevice;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNearbySyncFileNotification implements FfiConverterRustBuffer<NearbySyncFileNotification> {
    public static final FfiConverterTypeNearbySyncFileNotification INSTANCE = new FfiConverterTypeNearbySyncFileNotification();

    private FfiConverterTypeNearbySyncFileNotification() {
    }

    @Override
    public long allocationSize_I7RO_PI(NearbySyncFileNotification value) {
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId())
                + FfiConverterTypeClipDevice.INSTANCE.allocationSize_I7RO_PI(value.getDevice())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSize_s_VKNKU())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getActionTime_s_VKNKU());
    }

    @Override
    public void write(NearbySyncFileNotification value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterTypeClipDevice.INSTANCE.write(value.getDevice(), buf);
        // Size is written before action time. Both use the same converter, so swapping them would
        // still decode without error but would exchange the two numbers.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSize_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getActionTime_s_VKNKU(), buf);
    }

    @Override
    public NearbySyncFileNotification read(ByteBuffer buf) {
        // Write never stores the fifth constructor argument, so read passes null for it and that
        // value does not survive a round trip.
        return new NearbySyncFileNotification(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeClipDevice.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                null
        );
    }
}
