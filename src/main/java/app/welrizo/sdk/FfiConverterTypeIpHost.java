/*
 * Encodes an IpHost as a 4-byte tag plus payload: tag 1 wraps an IpAddress, which carries its own
 * tag, and tag 2 wraps a domain string. An IP host therefore carries two tags in a row before the
 * address bytes; for example, an IPv6 host is written as 1 and then 2.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeIpHost implements FfiConverterRustBuffer<IpHost> {
    public static final FfiConverterTypeIpHost INSTANCE = new FfiConverterTypeIpHost();

    private FfiConverterTypeIpHost() { }

    @Override public IpHost read(ByteBuffer buf) {
        // Tags outside 1 and 2 are reported through Failures.fail, and null is returned.
        switch (buf.getInt()) {
            case 1: return new IpHost.Ip(FfiConverterTypeIpAddress.INSTANCE.read(buf));
            case 2: return new IpHost.Domain(FfiConverterString.INSTANCE.read(buf));
            default:
                Failures.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    // 4 bytes for the variant tag plus the payload
    @Override public long allocationSize(IpHost value) {
        if (value instanceof IpHost.Ip v) {
            return 4 + (FfiConverterTypeIpAddress.INSTANCE.allocationSize(v.getIp()));
        }
        if (value instanceof IpHost.Domain v) {
            return 4 + (FfiConverterString.INSTANCE.allocationSize(v.getDomain()));
        }
        Unreachable.fail();
        return 0L;
    }

    @Override public void write(IpHost value, ByteBuffer buf) {
        if (value instanceof IpHost.Ip v) {
            buf.putInt(1);
            FfiConverterTypeIpAddress.INSTANCE.write(v.getIp(), buf);
        } else {
            // write uses the same tag numbers that read expects. A value that is neither Ip nor
            // Domain reaches Unreachable.fail and leaves the buffer untouched.
            if (!(value instanceof IpHost.Domain v)) {
                Unreachable.fail();
                return;
            }
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(v.getDomain(), buf);
        }
    }
}
