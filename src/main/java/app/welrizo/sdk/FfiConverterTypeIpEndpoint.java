/*
 * Serializes an IpEndpoint as its host, then an unsigned 16-bit port, then an unsigned 32-bit
 * scope id. The host is a tagged union handled by FfiConverterTypeIpHost, so the endpoint's size
 * varies with whether the host is an address or a domain string.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIpEndpoint implements FfiConverterRustBuffer<IpEndpoint> {
    public static final FfiConverterTypeIpEndpoint INSTANCE = new FfiConverterTypeIpEndpoint();

    private FfiConverterTypeIpEndpoint() { }

    @Override public IpEndpoint read(ByteBuffer buf) {
        // The host is read first and its length varies, so the port and scope id are read from
        // wherever the host's encoding ends.
        return new IpEndpoint(FfiConverterTypeIpHost.INSTANCE.read(buf), FfiConverterUShort.INSTANCE.readShort(buf), FfiConverterUInt.INSTANCE.readInt(buf), null);
    }

    @Override public long allocationSize(IpEndpoint value) {
        IpEndpoint _localVar = value;
        return (FfiConverterTypeIpHost.INSTANCE.allocationSize(_localVar.getHost())) +
                (FfiConverterUShort.INSTANCE.allocationSize(_localVar.getPort_Mh2AYeg())) +
                (FfiConverterUInt.INSTANCE.allocationSize(_localVar.getScopeId_pVg5ArA()));
    }

    @Override public void write(IpEndpoint value, ByteBuffer buf) {
        IpEndpoint _localVar = value;
        FfiConverterTypeIpHost.INSTANCE.write(_localVar.getHost(), buf);
        FfiConverterUShort.INSTANCE.write(_localVar.getPort_Mh2AYeg(), buf);
        FfiConverterUInt.INSTANCE.write(_localVar.getScopeId_pVg5ArA(), buf);
    }
}
