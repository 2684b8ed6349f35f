package app.welrizo.clipboard;

import java.nio.ByteBuffer;

// Fields in declaration order, each with its own converter.
public final class FfiConverterTypeClip implements FfiConverterRustBuffer<Clip> {
    public static final FfiConverterTypeClip INSTANCE = new FfiConverterTypeClip();

    private FfiConverterTypeClip() {
    }

    @Override
    public Clip read(ByteBuffer buf) {
        return new Clip(FfiConverterTypeClipSource.INSTANCE.read(buf), FfiConverterTypeClipContent.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(Clip value) {
        return FfiConverterTypeClipSource.INSTANCE.allocationSize_I7RO_PI(value.getSource()) + FfiConverterTypeClipContent.INSTANCE.allocationSize_I7RO_PI(value.getContent());
    }

    @Override
    public void write(Clip value, ByteBuffer buf) {
        FfiConverterTypeClipSource.INSTANCE.write(value.getSource(), buf);
        FfiConverterTypeClipContent.INSTANCE.write(value.getContent(), buf);
    }
}
