/*
 * Converts ClipLinuxApp values as three strings in a row: name, app id and identifier, each
 * encoded by FfiConverterString. No separator exists beyond what the string converter writes, so
 * the size, write and read methods must all use this order.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipLinuxApp implements FfiConverterRustBuffer<ClipLinuxApp> {
    public static final FfiConverterTypeClipLinuxApp INSTANCE = new FfiConverterTypeClipLinuxApp();

    private FfiConverterTypeClipLinuxApp() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipLinuxApp value) {
        value.getClass();
        // The size sums the three encoded strings in the order write emits them.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAppId())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIdentifier());
    }

    @Override
    public void write(ClipLinuxApp value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getAppId(), buf);
        FfiConverterString.INSTANCE.write(value.getIdentifier(), buf);
    }

    @Override
    public ClipLinuxApp read(ByteBuffer buf) {
        buf.getClass();
        // Constructor arguments are evaluated left to right, so name, app id and identifier come
        // back in write order.
        return new ClipLinuxApp(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }
}
