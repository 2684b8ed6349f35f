/*
 * Converts ClipMacOsApp values as three strings in a row: name, bundle id and identifier, each
 * encoded by FfiConverterString. This is the same layout as the iOS converter, but it is kept as a
 * separate type, and all three methods must keep this field order.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipMacOSApp implements FfiConverterRustBuffer<ClipMacOsApp> {
    public static final FfiConverterTypeClipMacOSApp INSTANCE = new FfiConverterTypeClipMacOSApp();

    private FfiConverterTypeClipMacOSApp() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipMacOsApp value) {
        value.getClass();
        // The size sums the three encoded strings in the order write emits them.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBundleId())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIdentifier());
    }

    @Override
    public void write(ClipMacOsApp value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getBundleId(), buf);
        FfiConverterString.INSTANCE.write(value.getIdentifier(), buf);
    }

    @Override
    public ClipMacOsApp read(ByteBuffer buf) {
        buf.getClass();
        // Constructor arguments are evaluated left to right, so name, bundle id and identifier are
        // read back in write order.
        return new ClipMacOsApp(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }
}
