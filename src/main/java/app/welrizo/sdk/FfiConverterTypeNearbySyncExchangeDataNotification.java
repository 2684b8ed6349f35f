/*
 * Encodes a NearbySyncExchangeDataNotification as three consecutive fields: the id string, the
 * device, then the tagged exchange data, with no tag of its own. Its size is the plain sum of the
 * three field sizes. Read rebuilds the notification by reading the fields in that same order.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipDevice;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNearbySyncExchangeDataNotification implements FfiConverterRustBuffer<NearbySyncExchangeDataNotification> {
    public static final FfiConverterTypeNearbySyncExchangeDataNotification INSTANCE = new FfiConverterTypeNearbySyncExchangeDataNotification();

    private FfiConverterTypeNearbySyncExchangeDataNotification() {
    }

    @Override
    public long allocationSize_I7RO_PI(NearbySyncExchangeDataNotification value) {
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId())
                + FfiConverterTypeClipDevice.INSTANCE.allocationSize_I7RO_PI(value.getDevice())
                + FfiConverterTypeNearbySyncExchangeData.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    public void write(NearbySyncExchangeDataNotification value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterTypeClipDevice.INSTANCE.write(value.getDevice(), buf);
        // The data goes last, and read uses its leading tag to pick the variant. That tag must
        // therefore follow the id and device bytes exactly.
        FfiConverterTypeNearbySyncExchangeData.INSTANCE.write(value.getData(), buf);
    }

    @Override
    public NearbySyncExchangeDataNotification read(ByteBuffer buf) {
        return new NearbySyncExchangeDataNotification(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeClipDevice.INSTANCE.read(buf),
                FfiConverterTypeNearbySyncExchangeData.INSTANCE.read(buf)
        );
    }
}
