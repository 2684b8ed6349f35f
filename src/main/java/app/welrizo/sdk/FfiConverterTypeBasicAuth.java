/*
 * Writes BasicAuth as two strings, username then password, and reads them back in the same order.
 * Both fields use the same converter, so swapping the order in only write or only read would
 * quietly swap the two values without any error.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeBasicAuth implements FfiConverterRustBuffer<BasicAuth> {
    public static final FfiConverterTypeBasicAuth INSTANCE = new FfiConverterTypeBasicAuth();

    private FfiConverterTypeBasicAuth() {
    }

    @Override
    public long allocationSize(BasicAuth value) {
        value.getClass();
        return FfiConverterString.INSTANCE.allocationSize(value.getUsername()) + FfiConverterString.INSTANCE.allocationSize(value.getPassword());
    }

    @Override
    public void write(BasicAuth value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getUsername(), buf);
        FfiConverterString.INSTANCE.write(value.getPassword(), buf);
    }

    @Override
    public BasicAuth read(ByteBuffer buf) {
        buf.getClass();
        // The first string read becomes the username, because Java evaluates arguments from left
        // to right.
        return new BasicAuth(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }
}
