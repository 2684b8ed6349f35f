/*
 * Serializes a LicenseActivationDevice to and from a ByteBuffer as five fields in a fixed order:
 * id, os, osVersion, type, then an optional displayName. Each field goes to its own singleton
 * converter, and allocationSize_I7RO_PI adds up their sizes so the buffer can be sized before
 * write runs.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseActivationDevice implements FfiConverterRustBuffer<LicenseActivationDevice> {
    public static final FfiConverterTypeLicenseActivationDevice INSTANCE = new FfiConverterTypeLicenseActivationDevice();

    private FfiConverterTypeLicenseActivationDevice() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseActivationDevice value) {
        // The sum must cover every field that write emits, so the computed size matches the bytes
        // actually written.
        return 0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOs()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOsVersion()) + FfiConverterTypeLicenseActivationDeviceType.INSTANCE.allocationSize_I7RO_PI(value.getType()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDisplayName());
    }

    @Override
    public void write(LicenseActivationDevice value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getOs(), buf);
        FfiConverterString.INSTANCE.write(value.getOsVersion(), buf);
        FfiConverterTypeLicenseActivationDeviceType.INSTANCE.write(value.getType(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDisplayName(), buf);
    }

    @Override
    public LicenseActivationDevice read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the five reads consume the buffer
        // in the order write produced; reordering either side shifts every later field.
        return new LicenseActivationDevice(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeLicenseActivationDeviceType.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
