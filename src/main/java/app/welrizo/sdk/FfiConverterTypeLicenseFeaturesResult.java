/*
 * Serializes a LicenseFeaturesResult as its lang value followed by its group sequence, handing
 * each field to that type's shared converter. Size, read and write all visit the fields in this
 * one order, because the fields sit back to back in the buffer.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseFeaturesResult implements FfiConverterRustBuffer<LicenseFeaturesResult> {
    public static final FfiConverterTypeLicenseFeaturesResult INSTANCE = new FfiConverterTypeLicenseFeaturesResult();

    private FfiConverterTypeLicenseFeaturesResult() {
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseFeaturesResult value) {
        return (0L
                + FfiConverterTypeLang.INSTANCE.allocationSize_I7RO_PI(value.getLang()))
                + FfiConverterSequenceTypeLicenseFeatureGroup.INSTANCE.allocationSize_I7RO_PI(value.getGroups());
    }

    @Override
    public LicenseFeaturesResult read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so lang is read from buf before groups, which is
        // the order write puts them in.
        return new LicenseFeaturesResult(
                FfiConverterTypeLang.INSTANCE.read(buf),
                FfiConverterSequenceTypeLicenseFeatureGroup.INSTANCE.read(buf));
    }

    @Override
    public void write(LicenseFeaturesResult value, ByteBuffer buf) {
        FfiConverterTypeLang.INSTANCE.write(value.getLang(), buf);
        FfiConverterSequenceTypeLicenseFeatureGroup.INSTANCE.write(value.getGroups(), buf);
    }
}
