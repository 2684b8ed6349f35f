/*
 * Encodes a LicenseEmailCodeSendResult as one unsigned long field, written and read through the
 * ULong helper, so its size is whatever that helper reports for the value.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseEmailCodeSendResult implements FfiConverterRustBuffer<LicenseEmailCodeSendResult> {
    public static final FfiConverterTypeLicenseEmailCodeSendResult INSTANCE = new FfiConverterTypeLicenseEmailCodeSendResult();

    private FfiConverterTypeLicenseEmailCodeSendResult() {}

    @Override
    public long allocationSize(LicenseEmailCodeSendResult LicenseEmailCodeSendResult) {
        return 
            FfiConverterULong.INSTANCE.allocationSizeULong(LicenseEmailCodeSendResult.getExpiresInSecs_s_VKNKU());
    }

    @Override
    public void write(LicenseEmailCodeSendResult LicenseEmailCodeSendResult, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.writeULong(LicenseEmailCodeSendResult.getExpiresInSecs_s_VKNKU(), buf);
    }

    @Override
    public LicenseEmailCodeSendResult read(ByteBuffer buf) {
        // Only one field is read from buf; the second constructor argument is always null and
        // takes no bytes.
        return new LicenseEmailCodeSendResult(
	        FfiConverterULong.INSTANCE.readULong(buf)
        , null);
    }
}
