package app.welrizo.clipboard;

import java.nio.ByteBuffer;

// Fields in declaration order, each with its own converter.
public final class FfiConverterTypeClipAndroidApp implements FfiConverterRustBuffer<ClipAndroidApp> {
    public static final FfiConverterTypeClipAndroidApp INSTANCE = new FfiConverterTypeClipAndroidApp();

    private FfiConverterTypeClipAndroidApp() {
    }

    @Override
    public ClipAndroidApp read(ByteBuffer buf) {
        return new ClipAndroidApp(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(ClipAndroidApp value) {
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPackageName()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIdentifier());
    }

    @Override
    public void write(ClipAndroidApp value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getPackageName(), buf);
        FfiConverterString.INSTANCE.write(value.getIdentifier(), buf);
    }
}
