package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeReleaseNotesInfo implements FfiConverterRustBuffer<ReleaseNotesInfo> {
    public static final FfiConverterOptionalTypeReleaseNotesInfo INSTANCE = new FfiConverterOptionalTypeReleaseNotesInfo();

    private FfiConverterOptionalTypeReleaseNotesInfo() {}

    @Override
    public long allocationSize_I7RO_PI(ReleaseNotesInfo value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeReleaseNotesInfo.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ReleaseNotesInfo value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeReleaseNotesInfo.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ReleaseNotesInfo read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeReleaseNotesInfo.INSTANCE.read(buf);
    }
}
