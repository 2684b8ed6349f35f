/*
 * Encodes the two-variant ServiceTarget as a 4-byte tag followed by any payload: tag 1 is the
 * Global singleton with no payload, and tag 2 is a Plugin carrying one string. read switches on
 * the tag, while write and allocationSize_I7RO_PI test the variant with instanceof. All three must
 * agree on the tag numbers and the field order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeServiceTarget implements FfiConverterRustBuffer<ServiceTarget> {
    public static final FfiConverterTypeServiceTarget INSTANCE = new FfiConverterTypeServiceTarget();

    private FfiConverterTypeServiceTarget() {
    }

    @Override
    public ServiceTarget read(ByteBuffer buf) {
        switch (buf.getInt()) {
        case 1:
            return ServiceTarget.Global.INSTANCE;
        
        case 2:
            return new ServiceTarget.Plugin(
                FfiConverterString.INSTANCE.read(buf)
                );
        
        // Any tag other than 1 or 2 is reported through Failures.throwInvalidKeyWithMessage; null
        // is returned only if that call returns.
        default:
            Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
            return null;
        }
        
    }

    @Override
    public void write(ServiceTarget value, ByteBuffer buf) {
        if (value instanceof ServiceTarget.Global) {
            buf.putInt(1);
            return;
        }
        if (value instanceof ServiceTarget.Plugin) {
            ServiceTarget.Plugin it = (ServiceTarget.Plugin) value;
            
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(it.getPlugin(), buf);
            return;
        }
        // Reached for a null value or an unknown subtype, since instanceof is false in both cases.
        Unreachable.fail();
    }

    @Override
    public long allocationSize_I7RO_PI(ServiceTarget value) {
        if (value instanceof ServiceTarget.Global) {
            return (
                4
            );
        }
        if (value instanceof ServiceTarget.Plugin) {
            ServiceTarget.Plugin it = (ServiceTarget.Plugin) value;
            
            // Tag plus string size; for example, if the string converter reports 9 bytes for the
            // plugin name, the total is 13.
            return (
                4L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(it.getPlugin())
            );
        }
        Unreachable.fail();
        return 0L;
    }
}
