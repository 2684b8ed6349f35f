/*
 * Encodes the two-variant IpAddress as a 4-byte integer tag followed by the variant's payload: tag
 * 1 carries an IPv4 address and tag 2 an IPv6 address. read dispatches on the tag, while
 * allocationSize and write dispatch on the runtime subclass, so the tag numbers must stay in step
 * across all three methods.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeIpAddress implements FfiConverterRustBuffer<IpAddress> {
    public static final FfiConverterTypeIpAddress INSTANCE = new FfiConverterTypeIpAddress();

    private FfiConverterTypeIpAddress() { }

    @Override public IpAddress read(ByteBuffer buf) {
        // Any tag other than 1 or 2 is reported through Failures.fail, and the method then returns
        // null.
        switch (buf.getInt()) {
            case 1: return new IpAddress.V4(FfiConverterTypeIpv4Address.INSTANCE.read(buf));
            case 2: return new IpAddress.V6(FfiConverterTypeIpv6Address.INSTANCE.read(buf));
            default:
                Failures.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    // 4 bytes for the variant tag plus the payload
    @Override public long allocationSize(IpAddress value) {
        if (value instanceof IpAddress.V4 v) {
            return 4 + (FfiConverterTypeIpv4Address.INSTANCE.allocationSize(v.getAddr()));
        }
        if (value instanceof IpAddress.V6 v) {
            return 4 + (FfiConverterTypeIpv6Address.INSTANCE.allocationSize(v.getAddr()));
        }
        Unreachable.fail();
        return 0L;
    }

    @Override public void write(IpAddress value, ByteBuffer buf) {
        if (value instanceof IpAddress.V4 v) {
            buf.putInt(1);
            FfiConverterTypeIpv4Address.INSTANCE.write(v.getAddr(), buf);
        } else {
            // A value that is neither subclass is passed to Unreachable.fail, and nothing is
            // written to the buffer.
            if (!(value instanceof IpAddress.V6 v)) {
                Unreachable.fail();
                return;
            }
            buf.putInt(2);
            FfiConverterTypeIpv6Address.INSTANCE.write(v.getAddr(), buf);
        }
    }
}
