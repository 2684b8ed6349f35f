/*
 * Encodes a LicenseDeviceActivationResult as three consecutive fields, each delegated to its own
 * converter: the nested license details, a token string and the session info. allocationSize,
 * write and read walk the fields in the same order, so the nested license bytes come first and
 * must be fully consumed before the token is read.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseDeviceActivationResult implements FfiConverterRustBuffer<LicenseDeviceActivationResult> {
    public static final FfiConverterTypeLicenseDeviceActivationResult INSTANCE = new FfiConverterTypeLicenseDeviceActivationResult();

    private FfiConverterTypeLicenseDeviceActivationResult() {}

    @Override
    public long allocationSize(LicenseDeviceActivationResult LicenseDeviceActivationResult) {
        return 
            FfiConverterTypeLicenseDetails.INSTANCE.allocationSize(LicenseDeviceActivationResult.getLicense()) + 
            FfiConverterString.INSTANCE.allocationSize(LicenseDeviceActivationResult.getLicenseSessionToken()) + 
            FfiConverterTypeLicenseSessionInfo.INSTANCE.allocationSize(LicenseDeviceActivationResult.getSession());
    }

    @Override
    public void write(LicenseDeviceActivationResult LicenseDeviceActivationResult, ByteBuffer buf) {
        FfiConverterTypeLicenseDetails.INSTANCE.write(LicenseDeviceActivationResult.getLicense(), buf);
        FfiConverterString.INSTANCE.write(LicenseDeviceActivationResult.getLicenseSessionToken(), buf);
        FfiConverterTypeLicenseSessionInfo.INSTANCE.write(LicenseDeviceActivationResult.getSession(), buf);
    }

    @Override
    public LicenseDeviceActivationResult read(ByteBuffer buf) {
        // Relies on Java's left-to-right argument evaluation so the license, token and session are
        // read in the order write emitted them.
        return new LicenseDeviceActivationResult(
	        FfiConverterTypeLicenseDetails.INSTANCE.read(buf), 
	        FfiConverterString.INSTANCE.read(buf), 
	        FfiConverterTypeLicenseSessionInfo.INSTANCE.read(buf)
        );
    }
}
