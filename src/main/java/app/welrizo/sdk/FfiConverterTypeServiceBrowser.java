/*
 * Converts ServiceBrowser objects to and from the 64-bit handle passed across the foreign
 * boundary. lower hands over the result of uniffiCloneHandle, lift wraps a handle in a new
 * ServiceBrowser, and read and write carry that handle through a ByteBuffer as a single long.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeServiceBrowser implements FfiConverter<ServiceBrowser, Long> {
    public static final FfiConverterTypeServiceBrowser INSTANCE = new FfiConverterTypeServiceBrowser();

    private FfiConverterTypeServiceBrowser() {
    }

    @Override
    public  Long lower(ServiceBrowser value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public long allocationSize_I7RO_PI(ServiceBrowser value) {
        // Fixed at 8 bytes because read and write move exactly one long with getLong and putLong.
        return 8;
    }

    public ServiceBrowser lift(long value) {
        return new ServiceBrowser(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public ServiceBrowser lift(Long value) {
        return lift(value.longValue());
    }

    @Override
    public ServiceBrowser read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public void write(ServiceBrowser value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
