/*
 * Serializes an IpServiceStatus as a full IpService followed by a boolean online flag. The service
 * is encoded by FfiConverterTypeIpService, so its name, records and endpoints come before the
 * flag, and the size is the service's size plus the boolean's.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIpServiceStatus implements FfiConverterRustBuffer<IpServiceStatus> {
    public static final FfiConverterTypeIpServiceStatus INSTANCE = new FfiConverterTypeIpServiceStatus();

    private FfiConverterTypeIpServiceStatus() { }

    @Override public IpServiceStatus read(ByteBuffer buf) {
        return new IpServiceStatus(FfiConverterTypeIpService.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override public long allocationSize(IpServiceStatus value) {
        IpServiceStatus _localVar = value;
        return (FfiConverterTypeIpService.INSTANCE.allocationSize(_localVar.getService())) +
                (FfiConverterBoolean.INSTANCE.allocationSize(_localVar.isOnline()));
    }

    @Override public void write(IpServiceStatus value, ByteBuffer buf) {
        IpServiceStatus _localVar = value;
        FfiConverterTypeIpService.INSTANCE.write(_localVar.getService(), buf);
        // The flag is written last, so read reaches it only after decoding the entire service.
        FfiConverterBoolean.INSTANCE.write(_localVar.isOnline(), buf);
    }
}
