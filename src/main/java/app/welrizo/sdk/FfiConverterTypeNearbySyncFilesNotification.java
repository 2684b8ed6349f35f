/*
 * Encodes a NearbySyncFilesNotification as the id string and the device, then count, size and
 * action time through the unsigned-long converter. Sizing, writing and reading all use that order.
 * The layout matches the single-file notification with an extra count placed before size. Again,
 * the sixth constructor argument is left out of the encoding.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipDevice;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNearbySyncFilesNotification implements FfiConverterRustBuffer<NearbySyncFilesNotification> {
    public static final FfiConverterTypeNearbySyncFilesNotification INSTANCE = new FfiConverterTypeNearbySyncFilesNotification();

    private FfiConverterTypeNearbySyncFilesNotification() {
    }

    @Override
    public long allocationSize_I7RO_PI(NearbySyncFilesNotification value) {
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId())
                + FfiConverterTypeClipDevice.INSTANCE.allocationSize_I7RO_PI(value.getDevice())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCount_s_VKNKU())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSize_s_VKNKU())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getActionTime_s_VKNKU());
    }

    @Override
    public void write(NearbySyncFilesNotification value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterTypeClipDevice.INSTANCE.write(value.getDevice(), buf);
        // Count, size and action time share one type, so their order here and in read is the only
        // thing that tells them apart when decoding.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSize_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getActionTime_s_VKNKU(), buf);
    }

    @Override
    public NearbySyncFilesNotification read(ByteBuffer buf) {
        // The three unsigned-long reads map by position to count, size and action time, and null
        // fills the argument that write never emits.
        return new NearbySyncFilesNotification(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeClipDevice.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                null
        );
    }
}
