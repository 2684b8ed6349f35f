/*
 * Serializes an IpServiceHistory as an unsigned 64-bit timestamp followed by the service list,
 * which FfiConverterTypeIpServiceVec encodes. The size is the fixed-width timestamp plus whatever
 * the service list needs, and both read and write put the timestamp first.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIpServiceHistory implements FfiConverterRustBuffer<IpServiceHistory> {
    public static final FfiConverterTypeIpServiceHistory INSTANCE = new FfiConverterTypeIpServiceHistory();

    private FfiConverterTypeIpServiceHistory() { }

    @Override public IpServiceHistory read(ByteBuffer buf) {
        // Only two fields are decoded from the buffer; the null third constructor argument is not
        // taken from it.
        return new IpServiceHistory(FfiConverterULong.INSTANCE.readLong(buf), FfiConverterTypeIpServiceVec.INSTANCE.read(buf), null);
    }

    @Override public long allocationSize(IpServiceHistory value) {
        IpServiceHistory _localVar = value;
        return (FfiConverterULong.INSTANCE.allocationSize(_localVar.getTimestamp_s_VKNKU())) +
                (FfiConverterTypeIpServiceVec.INSTANCE.allocationSize(_localVar.getServices()));
    }

    @Override public void write(IpServiceHistory value, ByteBuffer buf) {
        IpServiceHistory _localVar = value;
        FfiConverterULong.INSTANCE.write(_localVar.getTimestamp_s_VKNKU(), buf);
        FfiConverterTypeIpServiceVec.INSTANCE.write(_localVar.getServices(), buf);
    }
}
