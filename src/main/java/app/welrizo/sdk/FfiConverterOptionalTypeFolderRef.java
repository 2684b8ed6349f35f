package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeFolderRef implements FfiConverterRustBuffer<FolderRef> {
    public static final FfiConverterOptionalTypeFolderRef INSTANCE = new FfiConverterOptionalTypeFolderRef();

    private FfiConverterOptionalTypeFolderRef() {}

    @Override
    public long allocationSize_I7RO_PI(FolderRef value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeFolderRef.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(FolderRef value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeFolderRef.INSTANCE.write(value, buf);
        }
    }

    @Override
    public FolderRef read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeFolderRef.INSTANCE.read(buf);
    }
}
