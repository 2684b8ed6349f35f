/*
 * Serializes a ResolvedDeviceService as its device id, display name, then its list of resolved
 * endpoints. The size is computed beforehand by summing the three field sizes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeResolvedDeviceService implements FfiConverterRustBuffer<ResolvedDeviceService> {
    public static final FfiConverterTypeResolvedDeviceService INSTANCE = new FfiConverterTypeResolvedDeviceService();

    private FfiConverterTypeResolvedDeviceService() {
    }

    @Override
    public long allocationSize_I7RO_PI(ResolvedDeviceService value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        return ffiConverterString.allocationSize_I7RO_PI(value.getDeviceId()) + ffiConverterString.allocationSize_I7RO_PI(value.getDisplayName()) + FfiConverterSequenceTypeResolvedDeviceEndpoint.INSTANCE.allocationSize_I7RO_PI(value.getEndpoints());
    }

    @Override
    public ResolvedDeviceService read(ByteBuffer buf) {
        // Reads the two strings in the order write emits them, device id then display name, and
        // then the endpoint sequence. Swapping the two string writes would swap these values on
        // decode.
        return new ResolvedDeviceService(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterSequenceTypeResolvedDeviceEndpoint.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(ResolvedDeviceService value, ByteBuffer buf) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getDeviceId(), buf);
        ffiConverterString.write(value.getDisplayName(), buf);
        FfiConverterSequenceTypeResolvedDeviceEndpoint.INSTANCE.write(value.getEndpoints(), buf);
    }
}
