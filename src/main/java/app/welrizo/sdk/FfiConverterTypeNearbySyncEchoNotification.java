/*
 * Encodes a NearbySyncEchoNotification as nothing but its device. Its size, write and read are
 * therefore exactly those of the clipboard package's device converter.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipDevice;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNearbySyncEchoNotification implements FfiConverterRustBuffer<NearbySyncEchoNotification> {
    public static final FfiConverterTypeNearbySyncEchoNotification INSTANCE = new FfiConverterTypeNearbySyncEchoNotification();

    private FfiConverterTypeNearbySyncEchoNotification() {
    }

    @Override
    public long allocationSize_I7RO_PI(NearbySyncEchoNotification value) {
        return FfiConverterTypeClipDevice.INSTANCE.allocationSize_I7RO_PI(value.getDevice());
    }

    @Override
    public void write(NearbySyncEchoNotification value, ByteBuffer buf) {
        FfiConverterTypeClipDevice.INSTANCE.write(value.getDevice(), buf);
    }

    @Override
    public NearbySyncEchoNotification read(ByteBuffer buf) {
        // The device is the only thing encoded, so the buffer advances by exactly what the device
        // converter consumes.
        return new NearbySyncEchoNotification(
                FfiConverterTypeClipDevice.INSTANCE.read(buf)
        );
    }
}
