/*
 * Encodes a Device as four strings (name, model, os, osVersion), its DeviceType and an optional
 * ScreenSize, and reads, sizes and writes them in that one order. Because the four strings share
 * one converter, only their positions tell them apart: swapping two lines in write but not in read
 * would exchange those fields rather than fail.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDevice implements FfiConverterRustBuffer<Device> {
    public static final FfiConverterTypeDevice INSTANCE = new FfiConverterTypeDevice();

    private FfiConverterTypeDevice() {
    }

    @Override
    public Device read(ByteBuffer buf) {
        // Arguments are read left to right, matching the order of the getters in write.
        return new Device(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeDeviceType.INSTANCE.read(buf),
                FfiConverterOptionalTypeScreenSize.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(Device value) {
        // Each term must stay paired with the same field's write call below, or the size no longer
        // matches the bytes written.
        return 0L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getModel())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOs())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOsVersion())
                + FfiConverterTypeDeviceType.INSTANCE.allocationSize_I7RO_PI(value.getType())
                + FfiConverterOptionalTypeScreenSize.INSTANCE.allocationSize_I7RO_PI(value.getScreenSize());
    }

    @Override
    public void write(Device value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getModel(), buf);
        FfiConverterString.INSTANCE.write(value.getOs(), buf);
        FfiConverterString.INSTANCE.write(value.getOsVersion(), buf);
        FfiConverterTypeDeviceType.INSTANCE.write(value.getType(), buf);
        FfiConverterOptionalTypeScreenSize.INSTANCE.write(value.getScreenSize(), buf);
    }
}
