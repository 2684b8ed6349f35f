/*
 * Serializes an IpService as a name string, a string-to-string map of records and a sequence of
 * endpoints, each through its own converter. All three methods keep that field order, and
 * allocationSize sums the per-field sizes in the same order that write emits them.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIpService implements FfiConverterRustBuffer<IpService> {
    public static final FfiConverterTypeIpService INSTANCE = new FfiConverterTypeIpService();

    private FfiConverterTypeIpService() { }

    @Override public IpService read(ByteBuffer buf) {
        // The fields share one buffer position and are read one after another, so any misread
        // inside the records map shifts where the endpoint sequence is taken to start.
        return new IpService(FfiConverterString.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf), FfiConverterSequenceTypeIpEndpoint.INSTANCE.read(buf));
    }

    @Override public long allocationSize(IpService value) {
        IpService _localVar = value;
        return (FfiConverterString.INSTANCE.allocationSize(_localVar.getName())) +
                (FfiConverterMapStringString.INSTANCE.allocationSize(_localVar.getRecords())) +
                (FfiConverterSequenceTypeIpEndpoint.INSTANCE.allocationSize(_localVar.getEndpoints()));
    }

    @Override public void write(IpService value, ByteBuffer buf) {
        IpService _localVar = value;
        FfiConverterString.INSTANCE.write(_localVar.getName(), buf);
        FfiConverterMapStringString.INSTANCE.write(_localVar.getRecords(), buf);
        FfiConverterSequenceTypeIpEndpoint.INSTANCE.write(_localVar.getEndpoints(), buf);
    }
}
