/*
 * Converts ClipIosApp values as three strings in a row: name, bundle id and identifier, each
 * encoded by FfiConverterString. Nothing marks where one string ends except the string converter's
 * own encoding, so all three methods keep this order.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipIOSApp implements FfiConverterRustBuffer<ClipIosApp> {
    public static final FfiConverterTypeClipIOSApp INSTANCE = new FfiConverterTypeClipIOSApp();

    private FfiConverterTypeClipIOSApp() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipIosApp value) {
        value.getClass();
        // The total size is the sum of the three encoded strings, so three strings of 5 bytes each
        // give 15.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBundleId())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIdentifier());
    }

    @Override
    public void write(ClipIosApp value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getBundleId(), buf);
        FfiConverterString.INSTANCE.write(value.getIdentifier(), buf);
    }

    @Override
    public ClipIosApp read(ByteBuffer buf) {
        buf.getClass();
        // Constructor arguments are evaluated left to right, so the strings are read back as name,
        // bundle id, then identifier.
        return new ClipIosApp(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }
}
