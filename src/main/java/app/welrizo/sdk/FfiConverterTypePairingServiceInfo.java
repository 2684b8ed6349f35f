/*
 * Encodes a PairingServiceInfo as three fields written back to back with no tag or length prefix:
 * the IP service, the port as an unsigned short and the pin as a string. The reported size is the
 * sum of the three field sizes, and read passes null as the constructor's fourth argument.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePairingServiceInfo
        implements FfiConverterRustBuffer<PairingServiceInfo> {
    public static final FfiConverterTypePairingServiceInfo INSTANCE =
            new FfiConverterTypePairingServiceInfo();

    private FfiConverterTypePairingServiceInfo() {}

    @Override
    public PairingServiceInfo read(ByteBuffer buf) {
        // Fields are read in the same order write emits them; swapping any two would misread every
        // later byte.
        return new PairingServiceInfo(
                FfiConverterTypeIpService.INSTANCE.read(buf),
                FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
                FfiConverterString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(PairingServiceInfo value) {
        return (
                FfiConverterTypeIpService.INSTANCE.allocationSize_I7RO_PI(value.getService()) +
                FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getPort_Mh2AYeg()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPin()));
    }

    @Override
    public void write(PairingServiceInfo value, ByteBuffer buf) {
        FfiConverterTypeIpService.INSTANCE.write(value.getService(), buf);
        FfiConverterUShort.INSTANCE.write_vckuEUM(value.getPort_Mh2AYeg(), buf);
        FfiConverterString.INSTANCE.write(value.getPin(), buf);
    }
}
